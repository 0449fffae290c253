/*
 * Fills the bullet, text and container fields of UnorderedBulletViewHolder by id. ButterKnife.bind
 * in that holder's constructor creates this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * UnorderedBullet ViewHolder
 */

public class UnorderedBulletViewHolder_ViewBinding implements Unbinder {
  public UnorderedBulletViewHolder_ViewBinding(UnorderedBulletViewHolder viewHolder, View view) {
    // findRequiredView does no type cast, which matches the plain View field. It still throws when
    // the id is missing.
    viewHolder.bullet = Utils.findRequiredView(view, pl.evdedex.plotek.R.id.bullet, "field 'bullet'");
    viewHolder.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
    viewHolder.container = Utils.findRequiredViewAsType(view, pl.evdedex.plotek.R.id.unordered_bullet_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {

  }
}

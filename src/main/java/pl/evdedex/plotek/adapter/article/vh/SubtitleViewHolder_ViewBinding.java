/*
 * Binds the subtitle field of SubtitleViewHolder by id when ButterKnife.bind runs in that holder's
 * constructor.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mopub.mobileads.base.R;

import butterknife.internal.Utils;

public class SubtitleViewHolder_ViewBinding implements Unbinder {
  public SubtitleViewHolder_ViewBinding(SubtitleViewHolder viewHolder, View view) {
    // Throws if the id is missing or the view is not a TextView.
    viewHolder.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {

  }
}

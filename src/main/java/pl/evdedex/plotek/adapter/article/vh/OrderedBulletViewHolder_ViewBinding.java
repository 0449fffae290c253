/*
 * Assigns OrderedBulletViewHolder's position and text TextViews and its LinearLayout container
 * from the source view by id. The text id comes from the R class imported from the butterknife
 * package, and the other two are integer literals. A missing view or one of the wrong class makes
 * the lookup throw. unbind does nothing.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderedBulletViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public OrderedBulletViewHolder_ViewBinding(OrderedBulletViewHolder target, View source)
  {
    target.position = Utils.findRequiredViewAsType(source, 2131296850, "field 'position'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, 2131296809, "field 'container'", LinearLayout.class);
  }
}

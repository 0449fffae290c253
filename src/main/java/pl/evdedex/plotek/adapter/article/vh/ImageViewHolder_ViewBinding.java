/*
 * Looks up the single PhotoInfoLayout container by id and stores it on an ImageViewHolder. A
 * missing view or a view of another class makes the lookup fail, and unbind does nothing.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public class ImageViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public ImageViewHolder_ViewBinding(ImageViewHolder target, View source)
  {
    target.container = Utils.findRequiredViewAsType(source, 2131296830, "field 'container'", PhotoInfoLayout.class);
  }
}

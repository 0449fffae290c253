/*
 * Finds the count TextView by id and stores it on PhotoGalleryHeaderVH; PhotoGalleryViewHolder
 * uses the same id for its count. A missing view or one of another class makes the lookup throw.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoGalleryHeaderVH_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public PhotoGalleryHeaderVH_ViewBinding(PhotoGalleryHeaderVH target, View source)
  {
    target.count = Utils.findRequiredViewAsType(source, 2131296843, "field 'count'", TextView.class);
  }
}

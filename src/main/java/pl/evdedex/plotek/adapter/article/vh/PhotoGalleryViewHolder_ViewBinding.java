/*
 * Fills PhotoGalleryViewHolder's four views by resource id: the count label, the
 * SnappingRecyclerView, the gallery icon and the label. The count uses the same id that
 * PhotoGalleryHeaderVH binds. Each lookup throws when its view is missing or of another class,
 * naming the field in the message, and unbind does nothing.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public class PhotoGalleryViewHolder_ViewBinding implements Unbinder
{
  @Override
  @CallSuper
  public void unbind()
  {
  }

  public PhotoGalleryViewHolder_ViewBinding(PhotoGalleryViewHolder target, View source)
  {
    target.count = Utils.findRequiredViewAsType(source, 2131296843, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296877, "field 'recyclerView'", SnappingRecyclerView.class);
    target.galleryIcon = Utils.findRequiredViewAsType(source, 2131296590, "field 'galleryIcon'", ImageView.class);
    target.galleryLabel = Utils.findRequiredViewAsType(source, 2131296844, "field 'galleryLabel'", TextView.class);
  }
}

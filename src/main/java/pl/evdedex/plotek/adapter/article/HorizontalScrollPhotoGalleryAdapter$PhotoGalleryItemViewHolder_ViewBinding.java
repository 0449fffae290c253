/*
 * Finds the required SimpleDraweeView in a gallery item view and assigns it to the holder's photo
 * field. unbind clears the field and nulls the target first. As a result, any later unbind throws
 * instead of silently doing nothing.
 */
package pl.evdedex.plotek.adapter.article;

import android.view.View;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class HorizontalScrollPhotoGalleryAdapter$PhotoGalleryItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalScrollPhotoGalleryAdapter.PhotoGalleryItemViewHolder target;

  public HorizontalScrollPhotoGalleryAdapter$PhotoGalleryItemViewHolder_ViewBinding(HorizontalScrollPhotoGalleryAdapter.PhotoGalleryItemViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, 2131296826, "field 'photo'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    HorizontalScrollPhotoGalleryAdapter.PhotoGalleryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;

  }
}

/*
 * Fills a gallery thumbnail holder's thumbnail field with the SimpleDraweeView found under
 * R.id.photo in the row. ButterKnife.bind in that holder runs this constructor, and unbind does
 * nothing, so the field keeps its view.
 */
package pl.evdedex.plotek.adapter.gallery;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class GalleryThumbnailsAdapter$GalleryThumbnailViewHolder_ViewBinding implements Unbinder {
    public GalleryThumbnailsAdapter$GalleryThumbnailViewHolder_ViewBinding(GalleryThumbnailsAdapter.GalleryThumbnailViewHolder target, View source) {
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.photo, "field 'thumbnail'", SimpleDraweeView.class);
    }
    @Override public void unbind() {}
}

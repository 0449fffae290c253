/*
 * Sets the video gallery holder's photo field from the item view. ButterKnife.bind finds this
 * class by the holder's binary name plus _ViewBinding, and the lookup throws IllegalStateException
 * if the view is missing or has another type.
 */
package pl.evdedex.plotek.adapter.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class VideoGalleryAdapter$VideoGalleryItemViewHolder_ViewBinding implements Unbinder {

    public VideoGalleryAdapter$VideoGalleryItemViewHolder_ViewBinding(VideoGalleryAdapter.VideoGalleryItemViewHolder target, View source) {
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", SimpleDraweeView.class);
    }

    /**
     * Unbinding does nothing, so the photo field keeps its view afterwards.
     */
    @Override public void unbind() {}
}

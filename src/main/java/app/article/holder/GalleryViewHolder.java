/*
 * Holds the single Fresco image view of a gallery item, looked up once when the holder is built.
 */
package app.article.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView galleryImage;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        galleryImage = (SimpleDraweeView) itemView.findViewById(R.id.gallery_image);
    }
}

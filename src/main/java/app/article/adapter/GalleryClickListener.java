/*
 * Handles clicks from gallery adapters, with type deciding how adapter is cast. Type 0 treats it
 * as a PhotoGalleryAdapter and opens the gallery screen on the clicked image, using the same extra
 * keys as ArticleClickListener. Any other type treats it as a GalleryThumbnailsAdapter and posts
 * the clicked position as an IdHolder on its event bus.
 */
package app.article.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.adapter.gallery.GalleryThumbnailsAdapter;
import app.model.IdHolder;

import java.util.ArrayList;

import org.parceler.Parcels;

import pl.evdedex.plotek.view.GalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public GalleryClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                Intent intent = new Intent(((PhotoGalleryAdapter) adapter).context, GalleryActivity.class);

                ArrayList galleryImages = ((PhotoGalleryAdapter) adapter).images;

                intent.putExtra("gallery_images_key", Parcels.wrap(galleryImages));
                intent.putExtra("selected_image_key", position);
                intent.putExtra("article_xx", ((PhotoGalleryAdapter) adapter).articleId);

                ((PhotoGalleryAdapter) adapter).context.startActivity(intent);
                return;
            default:
                ((GalleryThumbnailsAdapter) adapter).eventBus.post(new IdHolder(position));
                return;
        }
    }
}

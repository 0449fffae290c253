/*
 * Lists an article's images as thumbnails in a RecyclerView and marks one of them as selected.
 * onCreateViewHolder inflates a row and builds a holder, which binds its view and takes an
 * ImageUrlBuilder from the app component. onBindViewHolder passes the holder's bind the image at
 * that position and whether the position equals selectedPosition. It then installs a
 * GalleryClickListener built from this adapter and the position. The images list and
 * selectedPosition are public and are read again on every bind.
 */
package pl.evdedex.plotek.adapter.gallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import app.App;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.di.AppComponent;
import app.core.ImageUrlBuilder;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;

public class GalleryThumbnailsAdapter extends RecyclerView.Adapter {

    public ArrayList<ArticleImage> images;
    /**
     * Index of the highlighted thumbnail. A value outside 0..size-1 highlights no row, and a
     * change only shows on rows that are bound again.
     */
    public int selectedPosition;

    @Inject
    public EventBus eventBus;

    /**
     * The bus is taken first, so eventBus is set before any row can be tapped. The list is kept by
     * reference, so changes to it need a notify call to show.
     */
    public GalleryThumbnailsAdapter(ArrayList<ArticleImage> images, int selectedPosition) {
        eventBus = App.getComponent().eventBusProvider.get();
        this.images = images;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryThumbnailViewHolder holder = (GalleryThumbnailViewHolder) viewHolder;
        ArticleImage image = images.get(position);
        boolean selected = position == selectedPosition;
        holder.bind(image, selected);
        // A new listener is set on every bind, so a recycled holder carries the position it now
        // shows, not the one it was first bound for.
        holder.thumbnail.setOnClickListener(new app.article.adapter.GalleryClickListener(this, position, 1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the row is only inflated with the parent's layout params;
        // RecyclerView adds it to the parent itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131493171, viewGroup, false);
        return new GalleryThumbnailViewHolder(v, viewGroup.getContext());
    }

    public static class GalleryThumbnailViewHolder extends RecyclerView.ViewHolder {
        @BindView(pl.evdedex.plotek.R.id.photo) public SimpleDraweeView thumbnail;
        public Context context;

        @Inject public ImageUrlBuilder articleActions;

        public GalleryThumbnailViewHolder(View v, Context context) {
            super(v);
            ButterKnife.bind(this, v);
            this.context = context;
            articleActions = App.getComponent().imageUrlBuilderProvider.get();
        }

        void bind(ArticleImage image, boolean selected) {
            ImageConfig imageConfig = image.getImageConfig();
            if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // a bad background value fails the whole bind.
                this.thumbnail.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
            }
            if (!TextUtils.isEmpty(image.getImageUrl())) {
                // A null or empty URL skips loading. Otherwise the stored URL goes through
                // buildImageUrl with 1 before the view loads it.
                Uri url = Uri.parse(articleActions.buildImageUrl(1, image.getImageUrl()));
                this.thumbnail.setImageURI(url);
            }
            if (selected) {
                // The overlay is set or cleared on every bind because holders are reused. With
                // selectedPosition 2, row 2 gets the overlay drawable, and a holder recycled from
                // row 2 into row 5 has it removed by the else branch.
                this.thumbnail.getHierarchy().setOverlayImage(ContextCompat.getDrawable(context, 2131230972));
            } else {
                this.thumbnail.getHierarchy().setOverlayImage((Drawable) null);
            }
        }
    }
}

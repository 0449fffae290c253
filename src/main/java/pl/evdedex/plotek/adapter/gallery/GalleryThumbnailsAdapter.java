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

import common.app.core.base.ui.util.AppHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.di.AppComponent;
import mobile.news.app.service.ArticleActions;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;

/**
 * Thumbnail strip for a gallery. It highlights the item at selectedPosition and reports taps on
 * the event bus.
 */
public class GalleryThumbnailsAdapter extends RecyclerView.Adapter {

    public ArrayList<ArticleImage> images;
    public int selectedPosition;

    @Inject
    public EventBus eventBus;

    /**
     * Injection runs first, so eventBus is set before any row can be tapped. The list is kept by
     * reference, so changes to it need a notify call to show.
     */
    public GalleryThumbnailsAdapter(ArrayList<ArticleImage> images, int selectedPosition) {
        ((AppComponent) AppHelper.getComponent()).galleryThumbnailsAdapterInjector.inject(this);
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
        // Only the row equal to selectedPosition is drawn selected. After changing that field, the
        // rows must be rebound before the highlight moves.
        boolean selected = position == selectedPosition;
        holder.bind(image, selected);
        // The event carries the position captured when this row was bound.
        holder.thumbnail.setOnClickListener((View view) -> eventBus.post(new GalleryImagesChangePositionEvent(position)));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131493171, viewGroup, false);
        return new GalleryThumbnailViewHolder(v, viewGroup.getContext());
    }

    public static class GalleryThumbnailViewHolder extends RecyclerView.ViewHolder {
        @BindView(pl.evdedex.plotek.R.id.photo) public SimpleDraweeView thumbnail;
        public Context context;

        @Inject public ArticleActions articleActions;

        public GalleryThumbnailViewHolder(View v, Context context) {
            super(v);
            ButterKnife.bind(this, v);
            this.context = context;
            ((AppComponent) AppHelper.getComponent()).galleryThumbnailViewHolderInjector.inject(this);
        }

        void bind(ArticleImage image, boolean selected) {
            ImageConfig imageConfig = image.getImageConfig();
            if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                this.thumbnail.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
            }
            if (!TextUtils.isEmpty(image.getImageUrl())) {
                Uri url = Uri.parse(articleActions.resizeUrl(image.getImageUrl(), 1));
                this.thumbnail.setImageURI(url);
            }
            // The overlay is also cleared explicitly, because holders are recycled. Without that,
            // a reused holder would keep the highlight of an earlier selected row.
            if (selected) {
                this.thumbnail.getHierarchy().a(ContextCompat.getDrawable(context, 2131230972));
            } else {
                this.thumbnail.getHierarchy().a((Drawable) null);
            }
        }
    }
}

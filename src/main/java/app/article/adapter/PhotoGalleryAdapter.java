/*
 * Shows an article's images as a list of single-photo rows built from one holder type. Each bind
 * sets the row margin for tablet layouts, a background colour, a fixed aspect ratio and an image
 * URL built by the holder's ImageUrlBuilder. It then attaches a GalleryClickListener that opens
 * the gallery on that image.
 */
package app.article.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;

import app.core2.ViewUtils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;

public final class PhotoGalleryAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of ArticleImage items; the whole list is also passed to the gallery screen on
     * click.
     */
    public final ArrayList images;
    public final Context context;
    public final boolean tabletMode;
    public final String articleId;

    public PhotoGalleryAdapter(
            ArrayList<ArticleImage> images, Context context, boolean tabletMode, String articleId) {

        this.images = images;
        this.context = context;
        this.tabletMode = tabletMode;
        this.articleId = articleId;
    }

    @Override
    public int getItemCount() {

        return images.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PhotoViewHolder(SharedHelpers.inflate(parent, R.layout.view_photo_gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ArticleImage imageItem = (ArticleImage) images.get(position);
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;

        Context context = photoViewHolder.context;

        // Margins change only when the tablet resource is true and tabletMode is also on.
        if (context.getResources().getBoolean(R.bool.isTablet) && tabletMode) {

            if (position == 0) {

                // The first row is indented by the border padding minus 20 dp, e.g. 60 px of
                // padding with 20 dp as 40 px gives a 20 px margin.
                int padding = (context.getResources().getDimensionPixelSize(R.dimen.article_border_padding) - ViewUtils.dpToPx(20));

                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) photoViewHolder.rootView.getLayoutParams();
                layoutParams.leftMargin = padding;
                photoViewHolder.rootView.setLayoutParams(layoutParams);
            } else {

                // Other rows reset the margin to 0, because a reused holder could still carry the
                // first row's margin.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) photoViewHolder.rootView.getLayoutParams();
                layoutParams.leftMargin = 0;
                photoViewHolder.rootView.setLayoutParams(layoutParams);
            }
        }

        ImageConfig imageConfig = imageItem.getImageConfig();

        SimpleDraweeView image = photoViewHolder.photo;

        if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {

            image.setBackgroundColor(Color.parseColor(imageItem.getImageConfig().getImageBackground()));
        }

        // About 4:3, width to height.
        image.setAspectRatio(1.333f);

        if (!TextUtils.isEmpty(imageItem.getImageUrl())) {
            int translatedSize = 2;
            try {
                // Any exception from building or parsing the URL is ignored, and no image URI is
                // set.
                image.setImageURI(Uri.parse(photoViewHolder.imageUrlResolver.buildImageUrl(translatedSize, imageItem.getImageUrl())));
            } catch (Exception ignored) {
            }
        } else {
            // An empty URL clears the image, so a reused row shows no old photo.
            image.setImageURI((Uri) null);
        }

        image.setOnClickListener(new GalleryClickListener(this, position, 0));
    }
}

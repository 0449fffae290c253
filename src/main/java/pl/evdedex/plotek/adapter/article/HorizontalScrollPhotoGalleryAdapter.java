/*
 * Feeds a horizontal list of article images. Each holder inflates one layout and receives
 * ArticleActions by injection to resolve image URLs. Binding sets the first item's left margin, an
 * optional background color, a fixed aspect ratio, the image URI and a click listener that carries
 * this adapter and the position. The images list is kept by reference, so changes made to it
 * elsewhere show up here once the adapter is notified.
 */
package pl.evdedex.plotek.adapter.article;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

import support.outline.generated.shared.ViewInflater;
import support.tools.common.base.extensions.helpers.AppHelper;

import java.util.ArrayList;

import core.app.main.adapter.article.GalleryPhotoClickListener;
import app.di.AppComponent;
import core.app.main.data.ArticleActions;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;

public class HorizontalScrollPhotoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ArticleImage> images;

    public Context context;
    public boolean wideLayout;

    public HorizontalScrollPhotoGalleryAdapter(ArrayList<ArticleImage> images, Context context, boolean wideLayout) {

        this.images = images;
        this.context = context;
        this.wideLayout = wideLayout;

    }

    @Override
    public int getItemCount() {

        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(
                parent,
                2131493191,
                parent,
                false
        );

        return new HorizontalScrollPhotoGalleryAdapter.PhotoGalleryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PhotoGalleryItemViewHolder galleryHolder = (PhotoGalleryItemViewHolder) holder;
        ArticleImage image = images.get(position);

        // The margin rule applies only when the boolean resource is true and the adapter was built
        // with wideLayout; otherwise margins are never touched.
        if (galleryHolder.context.getResources().getBoolean(2131034115) && wideLayout) {
            if (position == 0) {

                // Worked example: if the dimension is 100 px and 20 dp converts to 40 px, the
                // first item is indented by 60 px.
                int margin = galleryHolder.context.getResources().getDimensionPixelSize(2131165277) - AppHelper.dpToPx(20);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) galleryHolder.itemView.getLayoutParams();
                params.leftMargin = margin;

                galleryHolder.itemView.setLayoutParams(params);
            } else {

                // Other positions reset the margin to 0, because a recycled holder that last
                // showed position 0 would otherwise keep that indent.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) galleryHolder.itemView.getLayoutParams();
                params.leftMargin = 0;

                galleryHolder.itemView.setLayoutParams(params);
            }

        }


        ImageConfig imageConfig = image.getImageConfig();

        // Color is applied only when a config exists and its background string is non-empty;
        // otherwise the view keeps whatever background it already had.
        if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
            galleryHolder.photo.setBackgroundColor(Color.parseColor(image.getImageConfig().getImageBackground()));
        }

        // 1.333 makes each photo's width about four thirds of its height, a 4:3 frame.
        galleryHolder.photo.setAspectRatio(1.333F);

        if (!TextUtils.isEmpty(image.getImageUrl())) {

            // Any exception while resolving or parsing the URL is swallowed, so the rest of the
            // binding, including the click listener, still runs.
            try {

                Uri imageUri = Uri.parse(galleryHolder.imageResolver.resolveImageUrl(image.getImageUrl(), 2));
                galleryHolder.photo.setImageURI(imageUri);

            } catch (Exception e) {
                // an image that cannot be resolved is left out
            }

        } else {
            // Clearing the URI keeps a recycled holder from showing the previous item's image when
            // this image has no URL.
            galleryHolder.photo.setImageURI((Uri) null);
        }

        // A new listener is made on every bind, so it always carries the position this holder
        // currently shows.
        galleryHolder.photo.setOnClickListener(new GalleryPhotoClickListener(this, position));

    }

    /**
     * Holds one gallery photo view together with the injected URL resolver and the item's context,
     * which are used by onBindViewHolder.
     */
    public static class PhotoGalleryItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131296826)
        public SimpleDraweeView photo;

        public View itemView;

        @Inject
        public ArticleActions imageResolver;

        public Context context;

        public PhotoGalleryItemViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            ((AppComponent) AppHelper.getComponent()).photoGalleryItemViewHolderInjector.a(this);

            this.itemView = itemView;
            // The context is cached to look up the boolean and dimension resources on every bind.
            context = itemView.getContext();
        }

    }
}

/*
 * Drives a RecyclerView that shows one article as a list of typed items: header, lead, body web
 * views, ads, gallery images, comments, related content and a next-article teaser. getItemViewType
 * maps each Item to a view type, and onCreateViewHolder inflates a matching holder.
 * onBindViewHolder then pushes the item's data into that holder, and any type without its own case
 * falls through to the body web view path. Body holders are remembered in webViews under their
 * view type so binding can find them again, and all ad holders share advertViews. The attach and
 * detach callbacks resume and pause ads, and stop loading animations when rows leave the screen.
 */
package app.article.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.SharedHelpers;

import java.util.ArrayList;
import java.util.List;

import app.article.holder.AdViewHolder;
import app.article.holder.ArticleBodyViewHolder;
import app.article.holder.ArticleViewHolder;
import app.article.holder.CommentsViewHolder;
import app.article.holder.GalleryViewHolder;
import app.article.holder.LeadViewHolder;
import app.article.holder.LoadingViewHolder;
import app.article.holder.NextArticleViewHolder;
import app.article.holder.PhotosHeaderViewHolder;
import app.article.holder.RelatedArticlesViewHolder;
import app.article.holder.VideosCarouselViewHolder;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;

public final class ArticleAdapter2 extends RecyclerView.Adapter {
    public final String articleId;
    public final List<Item> items;
    /**
     * Gallery image list that ArticleClickListener hands to the gallery screen when a gallery row
     * is tapped; the adapter itself does not read it.
     */
    public ArrayList extraItems;
    /**
     * Subtracted from an adapter position to get the index into the gallery; with the default 0
     * the two are the same.
     */
    public int headerOffset = 0;
    public final Activity activity;
    public final RelatedArticle article;
    /**
     * Body web view holders keyed by view type; they are filled in onCreateViewHolder and read
     * back in onBindViewHolder.
     */
    public final SparseArray webViews = new SparseArray();
    public final boolean showComments;
    /**
     * Passed to every AdViewHolder through showAd, so all ad rows of this adapter share the same
     * map.
     */
    public final SparseArray advertViews = new SparseArray();

    public ArticleAdapter2(Activity activity, List<Item> item, String articleId, RelatedArticle article, boolean showComments) {

        this.items = item;
        this.articleId = articleId;
        this.article = article;
        this.showComments = showComments;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {

        // One row per item; the list is held by reference, so changes to it appear only after the
        // adapter is notified.
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {

        // Fixed row kinds return their type number as the view type, so holders of the same kind
        // are shared and reused. Type 27 and every unlisted type return the hash of the item id
        // instead, so each such item gets its own view type and its own holder.
        switch (items.get(i).getType()) {

            case 1:
            case 2:
            case 10:
            case 11:
            case 28:
            // Type 12 is returned as it is but has no case in onCreateViewHolder, so it also gets
            // a body web view holder.
            case 12:
            case 13:
            case 14:
            case 15:
            case 24:
            case 25:
                return items.get(i).getType();

            case 27:
            default:
                return items.get(i).getId().hashCode();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates the layout for one fixed view type; the activity goes to the holders
        // that need it, and articleId goes to the ad holder.
        switch (viewType) {
            case 1:
                View itemView = SharedHelpers.inflate(parent, R.layout.view_article_header_item, parent, false);
                return new ArticleViewHolder(itemView);
            case 2:
                View view = SharedHelpers.inflate(parent, R.layout.view_article_lead_item, parent, false);

                return new LeadViewHolder(view);

            case 11:
                View inflate2 = SharedHelpers.inflate(parent, R.layout.view_article_comments_item, parent, false);

                return new CommentsViewHolder(activity, inflate2);
            case 10:
                return new LoadingViewHolder(SharedHelpers.inflate(parent, R.layout.view_article_loading_item, parent, false));

            case 28:
                return new AdViewHolder(activity, articleId, SharedHelpers.inflate(parent, R.layout.view_article_dfp_advert_item, parent, false));

            case 24:
                return new GalleryViewHolder(SharedHelpers.inflate(parent, R.layout.view_article_gallery_image_item, parent, false));

            case 25:
                return new PhotosHeaderViewHolder(SharedHelpers.inflate(parent, R.layout.view_article_photos_header_item, parent, false));

            case 15:
                return new NextArticleViewHolder(SharedHelpers.inflate(parent, R.layout.view_next_article_item, parent, false));

            case 13:
                return new RelatedArticlesViewHolder(SharedHelpers.inflate(parent, R.layout.view_articles_snappy_recyclerview, parent, false));

            case 14:
                return new VideosCarouselViewHolder(SharedHelpers.inflate(parent, R.layout.view_videos_snappy_recyclerview, parent, false), parent.getContext());

            default:

                // Any other view type, including id hashes and 12, becomes a web view body holder.
                ArticleBodyViewHolder bodyViewHolder = new ArticleBodyViewHolder(activity, SharedHelpers.inflate(parent, R.layout.view_article_webview_item, parent, false));

                // Stored so onBindViewHolder can find the holder by its view type; a later holder
                // created for the same view type replaces the earlier entry.
                webViews.put(viewType, bodyViewHolder);
                return bodyViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the holder's own view type rather than the item's, so the bind always
        // matches how the holder was created.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                // The header is bound once; a reused header holder that is already bound keeps its
                // content.
                if (articleViewHolder.bound) {

                    return;
                } else {

                    articleViewHolder.bind(items.get(position).getArticleHeader());

                    return;
                }
            case 2:
                ((LeadViewHolder) holder).bindLead(items.get(position).getLead());
                return;
            case 10:
                ((LoadingViewHolder) holder).startAnimations();
                return;
            case 28:

                AdViewHolder adViewHolder = (AdViewHolder) holder;

                // Passes the item's advert type and section id together with the shared
                // advertViews map.
                adViewHolder.showAd(items.get(position).getAdvertType(), items.get(position).getSectionId(), advertViews);
                return;

            case 24:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;

                String gridImageUrl = items.get(position).getGridImageUrl();
                ImageConfig imageConfig = items.get(position).getImageConfig();

                // Turns the adapter position into a gallery index, e.g. headerOffset 4 and
                // position 6 give image 2, which the click listener sends as the selected image.
                int newPosition = position - headerOffset;

                // Action 0 makes the listener open the gallery screen with this adapter's
                // extraItems.
                ArticleClickListener listener = new ArticleClickListener(this, newPosition, 0);

                SimpleDraweeView galleryImage = galleryViewHolder.galleryImage;
                // The background colour is set only when the config gives a non-empty colour
                // string; otherwise the view's current background stays.
                if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
                    galleryImage.setBackgroundColor(Color.parseColor(imageConfig.getImageBackground()));
                }
                galleryImage.setImageURI(Uri.parse(gridImageUrl));
                galleryImage.setOnClickListener(listener);
                return;

            case 25:
                PhotosHeaderViewHolder photosHeaderViewHolder = (PhotosHeaderViewHolder) holder;

                String count = Integer.toString(items.get(position).getGridImageSize());

                // Shows the image count in brackets, e.g. a size of 12 gives (12).
                photosHeaderViewHolder.photosHeaderCount.setText("(" + count + ")");

                return;

            case 13:
                RelatedArticlesViewHolder viewHolder = (RelatedArticlesViewHolder) holder;

                if (viewHolder.bound) {
                    return;
                } else {

                    viewHolder.bind(items.get(position).getRelatedArticles());

                    return;
                }

            case 14:
                VideosCarouselViewHolder videosCarouselViewHolder = (VideosCarouselViewHolder) holder;
                // Videos are passed on every bind, with no bound check, unlike the header or the
                // related articles.
                videosCarouselViewHolder.showVideos(items.get(position).getRelatedVideos());
                return;

            case 15:

                NextArticleViewHolder nextArticleViewHolder = (NextArticleViewHolder) holder;
                if (nextArticleViewHolder.bound) {
                    return;
                } else {

                    // Binds the next entry once, together with whether it is the first swipe item.
                    nextArticleViewHolder.bind(items.get(position).getNextEntryItem(), items.get(position).isFirstSwipeItem());
                    return;
                }

            case 11:
                CommentsViewHolder commentsViewHolder = (CommentsViewHolder) holder;
                if (commentsViewHolder.bound) {
                    return;
                } else {

                    // Comments receive the whole item plus the article and the showComments flag.
                    commentsViewHolder.bind(items.get(position), article, showComments);

                    return;
                }
        }

        // Every other view type is an article body web view
        ArticleBodyViewHolder bodyViewHolder = (ArticleBodyViewHolder) this.webViews.get(holder.getItemViewType());

        // Null when no holder was stored under this view type; in that case nothing is loaded.
        if (bodyViewHolder != null) {

            // A holder whose body is already loaded is not reloaded when it scrolls back into
            // view.
            if (bodyViewHolder.loaded) {

                return;
            } else {

                bodyViewHolder.loadBody(items.get(position).getText());
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Loading animations stop and ads pause when their row leaves the window, which pairs with
        // onBindViewHolder and onViewAttachedToWindow.
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).stopAnimations();
        } else if (holder instanceof AdViewHolder) {
            BaseAdView adView = ((AdViewHolder) holder).adView;
            if (adView != null) {
                adView.pause();
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Resumes an ad that was paused on detach; holders that have no ad view yet are skipped.
        if (holder instanceof AdViewHolder) {
            BaseAdView adView = ((AdViewHolder) holder).adView;
            if (adView != null) {
                adView.resume();
            }
        }
    }
}

/*
 * Holds the views of one full index row in the feed and wires the parts that do not depend on the
 * bound entry. The constructor looks up the views, pulls shared services from the application's
 * AppComponent, builds an ArticleActions helper from the repository and tracker, trims the action
 * row for lists other than "live", and attaches analytics listeners to the read-time, comments and
 * gallery icons. No entry is bound here. IndexAnalyticsClickListener and IndexItemClickListener
 * reach back into this holder's analytics, helper and photoView fields.
 */
package app.ui.feed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.analytics.PageViewTracker;
import app.App;
import androidx.core.content.ContextCompat;
import app.core.EntryRepository;
import app.core.FontSizeSettings;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.core2.ViewUtils;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.R;

public final class IndexViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAGS = 0;
    public final ImageView relationStatusIcon;
    public final TextView categoryView;
    public final View horizontalSeparator;
    public final SimpleDraweeView photoView;
    public final TextView titleView;
    public final TextView leadView;
    public final TextView readTimeView;
    public final TextView commentCounterLabel;
    public final ImageView shareButton;
    public final ImageView bookmarkButton;
    public final ImageView moreButton;
    /**
     * The service fields are filled once from AppComponent providers in the constructor. They are
     * public and non-final, so any code holding the holder can reassign them.
     */
    public ImageUrlBuilder imageUrls;
    public EventBus eventBus;
    public PageViewTracker analytics;
    public FontSizeSettings preferences;
    public EntryRepository repository;
    public FeedMenuPresenter menuPresenter;
    public final View rootView;
    public final Activity activity;
    public final String listType;
    public final Drawable emptyDot;
    public final Animation blinkAnimation;
    public final ArticleActions helper;

    public IndexViewHolder(final Activity activity, final View v, String listType) {
        super(v);

        this.relationStatusIcon = (ImageView) v.findViewById(R.id.relation_status_icon);
        this.categoryView = (TextView) v.findViewById(R.id.category);
        this.horizontalSeparator = v.findViewById(R.id.horizontal_separator);
        this.photoView = (SimpleDraweeView) v.findViewById(R.id.photo);
        this.titleView = (TextView) v.findViewById(com.gemius.sdk.R.id.title);
        this.leadView = (TextView) v.findViewById(R.id.lead);
        this.readTimeView = (TextView) v.findViewById(R.id.read_time);
        this.commentCounterLabel = (TextView) v.findViewById(R.id.comments_counter);
        TextView galleryCounterLabel = (TextView) v.findViewById(R.id.gallery_counter);
        // The comments icon, like the read-time and gallery icons below, stays a local because it
        // is only needed to attach its analytics listener.
        ImageView commentsIcon = (ImageView) v.findViewById(R.id.comments_icon);
        this.shareButton = (ImageView) v.findViewById(R.id.share);
        this.bookmarkButton = (ImageView) v.findViewById(R.id.bookmark);
        this.moreButton = (ImageView) v.findViewById(R.id.more);

        AppComponent component = App.getComponent();
        this.imageUrls = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        this.eventBus = (EventBus) component.eventBusProvider.get();
        this.analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        this.preferences = (FontSizeSettings) component.fontSizeSettingsProvider.get();
        this.repository = (EntryRepository) component.entryRepositoryProvider.get();
        this.menuPresenter = (FeedMenuPresenter) component.feedMenuPresenterProvider.get();
        final View readTimeIcon = (ImageView) v.findViewById(R.id.read_time_icon);
        final View galleryIcon = (ImageView) v.findViewById(R.id.gallery_icon);

        this.rootView = v;
        this.activity = activity;
        this.listType = listType;
        this.emptyDot = ContextCompat.getDrawable(activity, R.drawable.empty_dot);
        this.blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_blink);
        // The helper is built from the repository and tracker fetched just above, so those must be
        // assigned before this line.
        this.helper = new ArticleActions(v, this.repository, this.analytics, listType);
        // listType must be non-null because equals is called on it. For any type other than
        // "live", the more button is hidden and the share button's right margin is set to
        // ViewUtils.dpToPx(5). The params object is changed in place and handed back to
        // setLayoutParams so the new margin takes effect.
        if (!listType.equals("live")) {
            this.moreButton.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams shareParams = (ViewGroup.MarginLayoutParams) this.shareButton.getLayoutParams();
            shareParams.rightMargin = ViewUtils.dpToPx(5);
            this.shareButton.setLayoutParams(shareParams);
        }

        // Ids 0, 1 and 2 select the read-time, comments and gallery events in
        // IndexAnalyticsClickListener. Id 2 reaches that event through its default branch.
        readTimeIcon.setOnClickListener(new IndexAnalyticsClickListener(this, activity, 0));
        commentsIcon.setOnClickListener(new IndexAnalyticsClickListener(this, activity, 1));
        galleryIcon.setOnClickListener(new IndexAnalyticsClickListener(this, activity, 2));
    }
}

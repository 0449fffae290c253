/*
 * Holds the views of a compact index row, which includes a SnappingRecyclerView, and wires what
 * does not depend on the bound entry. The constructor looks views up, fetches the event bus,
 * repository, page-view tracker and feed menu presenter from AppComponent, and builds an
 * ArticleActions helper from the repository and tracker. It then trims the action row outside
 * "live" lists and attaches AnalyticsClickListener instances to four icons. Unlike
 * IndexViewHolder, it takes its Context from the view instead of an Activity and has no photo
 * view.
 */
package app.ui.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import app.analytics.PageViewTracker;
import app.App;
import androidx.core.content.ContextCompat;
import app.core.EntryRepository;
import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.core2.ViewUtils;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.widget.SnappingRecyclerView;

public final class ShortIndexViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAGS = 0;
    public final RelativeTimeTextView hourView;
    public final TextView categoryView;
    public final TextView marketingLabel;
    public final TextView titleView;
    public final TextView readTimeView;
    public final TextView commentCounterLabel;
    public final TextView galleryCounterLabel;
    public final ImageView shareButton;
    public final ImageView clockIcon;
    public final SnappingRecyclerView scrollView;
    public final ImageView bookmarkButton;
    public final ImageView moreButton;
    public EventBus eventBus;
    public EntryRepository repository;
    public PageViewTracker analytics;
    public FeedMenuPresenter menuPresenter;
    public final Context context;
    public final String listType;
    public final Drawable emptyDot;
    public final ArticleActions helper;

    public ShortIndexViewHolder(View v, String listType) {
        super(v);
        // findViewById is generic here, so each result is assigned without a cast. A view of the
        // wrong type fails with ClassCastException at the assignment.
        this.hourView = v.findViewById(R.id.hour);
        this.categoryView = v.findViewById(R.id.category);
        this.marketingLabel = v.findViewById(R.id.content_marketing_label);
        this.titleView = v.findViewById(com.gemius.sdk.R.id.title);
        this.readTimeView = v.findViewById(R.id.read_time);
        this.commentCounterLabel = v.findViewById(R.id.comments_counter);
        this.galleryCounterLabel = v.findViewById(R.id.gallery_counter);
        this.shareButton = v.findViewById(R.id.share);
        View galleryIcon = (ImageView) v.findViewById(R.id.gallery_icon);
        View readTimeIcon = (ImageView) v.findViewById(R.id.read_time_icon);
        View commentsIcon = (ImageView) v.findViewById(R.id.comments_icon);
        this.clockIcon = v.findViewById(R.id.clock_icon);
        this.scrollView = v.findViewById(R.id.snappy_recycler_view);
        this.bookmarkButton = v.findViewById(R.id.bookmark);
        this.moreButton = v.findViewById(R.id.more);

        AppComponent component = App.getComponent();
        this.eventBus = (EventBus) component.eventBusProvider.get();
        this.repository = (EntryRepository) component.entryRepositoryProvider.get();
        this.analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        this.menuPresenter = (FeedMenuPresenter) component.feedMenuPresenterProvider.get();
        this.context = v.getContext();
        this.listType = listType;
        this.emptyDot = ContextCompat.getDrawable(this.context, R.drawable.empty_dot);
        // The repository and tracker must already be assigned, because the helper is built from
        // them.
        this.helper = new ArticleActions(v, this.repository, this.analytics, listType);
        // listType must be non-null because equals is called on it. Outside "live", the more
        // button is hidden, and the share button's right margin is rewritten in place and set back
        // so it takes effect.
        if (!listType.equals("live")) {
            this.moreButton.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams shareParams = (ViewGroup.MarginLayoutParams) this.shareButton.getLayoutParams();
            shareParams.rightMargin = ViewUtils.dpToPx(5);
            this.shareButton.setLayoutParams(shareParams);
        }
        // Ids 0 to 3 tell the listener which of the read-time, comments, gallery and clock icons
        // was tapped. The clock icon gets a listener here, which IndexViewHolder does not have.
        readTimeIcon.setOnClickListener(new AnalyticsClickListener(this, 0));
        commentsIcon.setOnClickListener(new AnalyticsClickListener(this, 1));
        galleryIcon.setOnClickListener(new AnalyticsClickListener(this, 2));
        this.clockIcon.setOnClickListener(new AnalyticsClickListener(this, 3));
    }
}

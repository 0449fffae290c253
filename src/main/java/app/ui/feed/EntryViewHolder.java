/*
 * Binds one feed entry row. The constructor pulls shared services from the app component, looks up
 * the child views, adjusts the layout outside the live section and attaches analytics listeners to
 * four info icons. Video playback is deferred: playVideo registers the holder on the event bus and
 * posts a VideoPlayRunnable to a lazily created Handler. A CancelPlaybackEvent or a direct
 * cancelPending call then unregisters the holder and drops every callback still queued. The
 * handler and the bus registration are the state these methods share, so a pending start can be
 * cancelled until its delay elapses.
 */
package app.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import app.analytics.PageViewTracker;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.core2.LinkUtils;
import app.core2.ViewUtils;
import app.di.AppComponent;
import app.model.CancelPlaybackEvent;
import app.model.ConfigHolder;
import app.model.ProgressEvent;
import app.model.SyncEvent;
import app.App;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import playback.VideoPlayRunnable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    /**
     * Created by the first playVideo call that has a URL and set back to null by cancelPending, so
     * the next play after a cancel gets a fresh Handler.
     */
    public Handler handler;
    public ImageUrlBuilder dataStore;
    public AppSettings contentStore;
    public EventBus eventBus;
    public PageViewTracker analytics;
    public EntryRepository settingsStore;
    /**
     * Holds the FeedMenuPresenter that EntryClickListener calls to show the hide menu for an item.
     */
    public FeedMenuPresenter statsReporter;
    public final RelativeTimeTextView timeText;
    public final TextView category;
    public final SimpleDraweeView photo;
    public final RelativeLayout videoPlayer;
    public final TextView titleText;
    public final TextView readTimeText;
    public final TextView commentsCounter;
    public final TextView galleryCounter;
    public final ImageView shareIcon;
    public final ImageView playIcon;
    public final ImageView clockIcon;
    public final TextView contentMarketingLabel;
    public final ImageView bookmarkIcon;
    public final ImageView moreIcon;
    public final Context context;
    public final View rootView;
    public final String section;
    public final Drawable emptyDot;
    public final ArrayList items;
    public final ArticleActions listHelper;

    static {
        DEFAULT_VALUE = 0;
    }

    public EntryViewHolder(View view, String section, Activity activity, ArrayList<EntryItem> items) {
        super(view);
        // Every service field is fetched from the application-wide component's providers before
        // any view lookup, because the ArticleActions built below needs settingsStore and
        // analytics.
        AppComponent appComponent = App.getComponent();
        dataStore = (ImageUrlBuilder) appComponent.imageUrlBuilderProvider.get();
        contentStore = (AppSettings) appComponent.appSettingsProvider.get();
        eventBus = (EventBus) appComponent.eventBusProvider.get();
        analytics = (PageViewTracker) appComponent.pageViewTrackerProvider.get();
        settingsStore = (EntryRepository) appComponent.entryRepositoryProvider.get();
        statsReporter = (FeedMenuPresenter) appComponent.feedMenuPresenterProvider.get();
        timeText = (RelativeTimeTextView) view.findViewById(R.id.hour);
        category = (TextView) view.findViewById(R.id.category);
        photo = (SimpleDraweeView) view.findViewById(R.id.photo);
        this.videoPlayer = (RelativeLayout) view.findViewById(R.id.videoPlayer);
        titleText = (TextView) view.findViewById(com.gemius.sdk.R.id.title);
        readTimeText = (TextView) view.findViewById(R.id.read_time);
        commentsCounter = (TextView) view.findViewById(R.id.comments_counter);
        galleryCounter = (TextView) view.findViewById(R.id.gallery_counter);
        shareIcon = (ImageView) view.findViewById(R.id.share);
        playIcon = (ImageView) view.findViewById(R.id.play_icon);
        // The gallery, read-time and comments icons are kept only as locals, because the holder
        // needs them just to attach the listeners below.
        View galleryIcon = (ImageView) view.findViewById(R.id.gallery_icon);
        View readTimeIcon = (ImageView) view.findViewById(R.id.read_time_icon);
        View commentsIcon = (ImageView) view.findViewById(R.id.comments_icon);
        clockIcon = (ImageView) view.findViewById(R.id.clock_icon);
        contentMarketingLabel = (TextView) view.findViewById(R.id.content_marketing_label);
        bookmarkIcon = (ImageView) view.findViewById(R.id.bookmark);
        moreIcon = (ImageView) view.findViewById(R.id.more);
        context = view.getContext();
        rootView = view;
        this.section = section;
        Object ignored = ActivityCompat.class;
        emptyDot = ContextCompat.getDrawable(context, R.drawable.empty_dot);
        this.items = items;
        listHelper = new ArticleActions(view, settingsStore, analytics, section);
        // The overflow menu is only shown in the live section
        if (!section.equals("live")) {
            // 8 is View.GONE; with the more icon gone, the share icon gets a 5 dp right margin
            // instead.
            moreIcon.setVisibility(8);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shareIcon.getLayoutParams();
            layoutParams.rightMargin = ViewUtils.dpToPx(5);
            shareIcon.setLayoutParams(layoutParams);
        }
        // Action codes 0 to 3 pick the analytics event that IndexIconClickListener sends for each
        // icon.
        readTimeIcon.setOnClickListener(new IndexIconClickListener(this, 0));
        commentsIcon.setOnClickListener(new IndexIconClickListener(this, 1));
        galleryIcon.setOnClickListener(new IndexIconClickListener(this, 2));
        clockIcon.setOnClickListener(new IndexIconClickListener(this, 3));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfigHolder event) {
        
    }

    public final void cancelPending() {
        // Unregistering stops further CancelPlaybackEvents from reaching this holder, and passing
        // null to removeCallbacksAndMessages removes every pending runnable and message, including
        // queued VideoPlayRunnables.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    public final void playVideo(EntryItem item, boolean z) {
        // Registration lets a CancelPlaybackEvent posted elsewhere cancel this holder's pending
        // start, and the isRegistered check avoids the exception EventBus throws on a second
        // register.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A holder not bound to an adapter position gets no URL, as for an item without one.
        String videoUrl = getAdapterPosition() != RecyclerView.NO_POSITION && item.getVideoUrl() != null ? LinkUtils.stripTvPrefix(item.getVideoUrl()) : null;
        if (videoUrl != null) {
            // Start playback after a short delay
            if (handler == null) {
                handler = new Handler();
            }
            // Each call posts its own runnable with the 500 ms delay, and all of them stay queued
            // until they run or cancelPending clears the handler.
            handler.postDelayed(new VideoPlayRunnable(this, z, videoUrl), 500L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProgressEvent event) {
        
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SyncEvent event) {
        
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelPlaybackEvent event) {
        // Any CancelPlaybackEvent on the bus cancels this holder's pending start, because the
        // event's content is not inspected.
        cancelPending();
    }
}

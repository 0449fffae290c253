/*
 * Binds a video or photo card in the feed and starts inline playback on request. bind loads the
 * image into a Fresco SimpleDraweeView, marks the entry as video for article types 10 and 12, and
 * installs click handlers for the photo, root view, bookmark and share icons. playVideo registers
 * the holder on the EventBus and, after 500 ms, runs a task built from the stripped video id, the
 * holder, the entry and the mute flag. A later PlayerEvent unregisters the holder and cancels
 * anything still pending on its Handler.
 */
package app.ui.feed;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.analytics.PageViewTracker;
import app.App;
import androidx.core.content.ContextCompat;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.LinkUtils;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.kenburns.BaseLiveStreamAdapter;
import app.snackbar.ClickDispatcher;
import app.model.ConfigHolder;
import app.model.EntryEvent;
import app.model.PlayerEvent;
import app.model.ToggleEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_FLAGS = 0;
    public EventBus eventBus;
    public PageViewTracker analytics;
    public final ImageView playIcon;
    public final SimpleDraweeView photoView;
    public final ImageView shareIcon;
    public final ImageView bookmarkIcon;
    public EntryRepository repository;
    public final ArticleActions helper;
    public final RelativeLayout videoContainer;
    public final TextView titleView;
    public final View rootView;
    public final Activity activity;
    /**
     * Created lazily by playVideo, bound to the looper of the thread that calls it, and set back
     * to null by the PlayerEvent handler.
     */
    public Handler videoHandler;
    /**
     * This is the list the adapter passes in. playVideo indexes it by adapter position, so it must
     * stay in the adapter's order.
     */
    public final ArrayList items;
    public boolean isVideo;
    public ImageUrlBuilder imageUrls;
    public AppSettings settings;

    public VideoViewHolder(Activity activity, View v, String listType, ArrayList<EntryItem> itemList) {
        super(v);
        TextView categoryView = (TextView) v.findViewById(R.id.category);
        this.photoView = (SimpleDraweeView) v.findViewById(R.id.photo);
        this.videoContainer = (RelativeLayout) v.findViewById(R.id.videoPlayer);
        this.titleView = (TextView) v.findViewById(com.gemius.sdk.R.id.title);
        this.shareIcon = v.findViewById(R.id.share);
        this.playIcon = v.findViewById(R.id.play_icon);
        this.bookmarkIcon = v.findViewById(R.id.bookmark);
        AppComponent component = App.getComponent();
        this.imageUrls = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        this.analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        this.settings = (AppSettings) component.appSettingsProvider.get();
        this.eventBus = (EventBus) component.eventBusProvider.get();
        this.repository = (EntryRepository) component.entryRepositoryProvider.get();
        this.isVideo = false;
        this.rootView = v;
        this.activity = activity;
        ContextCompat.getDrawable(activity, R.drawable.empty_dot);
        this.items = itemList;
        this.helper = new ArticleActions(v, this.repository, this.analytics, listType);
    }

    public final void bind(EntryItem entry, String source, boolean withTransition, BaseLiveStreamAdapter adapter) {
        boolean shouldShowImage;
        String entryImageUrl = entry.getPhotoUrl();
        // With a null or empty URL the previous image is cleared here. The root click then opens
        // the article without a transition.
        shouldShowImage = !TextUtils.isEmpty(entryImageUrl);
        // The background is reset on every bind so a recycled view never keeps an earlier entry's
        // colour. A configured colour is applied only when an image is shown. A non-empty value
        // that Color.parseColor rejects throws IllegalArgumentException.
        this.photoView.setBackgroundColor(Color.TRANSPARENT);
        if (shouldShowImage) {
            // Tablets request size code 12 from the URL builder and phones request 8.
            this.photoView.setImageURI(Uri.parse(this.imageUrls.buildImageUrl(this.activity.getResources().getBoolean(R.bool.isTablet) ? 12 : 8, entryImageUrl)));
            if (entry.getPhotoImageConfig() != null && !TextUtils.isEmpty(entry.getPhotoImageConfig().getImageBackground())) {
                this.photoView.setBackgroundColor(Color.parseColor(entry.getPhotoImageConfig().getImageBackground()));
            }
        } else {
            this.photoView.setImageURI((Uri) null);
        }
        int articleType = entry.getArticleType();
        this.isVideo = articleType == 10 || articleType == 12;
        // The inline player container is hidden on each bind, whatever an earlier entry left it
        // as.
        this.videoContainer.setVisibility(View.GONE);
        this.playIcon.setVisibility(this.isVideo ? View.VISIBLE : View.GONE);
        if (this.isVideo) {
            this.photoView.setOnClickListener(new ClickDispatcher(this, entry, 26));
        } else {
            // setOnClickListener(null) still leaves the view clickable, so clickability is
            // switched off as well. Taps on the photo then reach the root view's
            // PhotoClickListener.
            this.photoView.setOnClickListener(null);
            this.photoView.setClickable(false);
        }
        String title = entry.getTitle();
        this.titleView.setText(title);
        this.titleView.setAlpha(1f);

        View.OnClickListener photoClickListener = new PhotoClickListener(source, this, entry, shouldShowImage);
        this.rootView.setOnClickListener(photoClickListener);

        this.helper.bindBookmarkButton(this.bookmarkIcon, entry, adapter, this, true);
        this.helper.bindClickListener(this.shareIcon, entry);
    }

    public final void playVideo(boolean muted) {
        // Registration is checked first because EventBus throws if the same subscriber is
        // registered twice.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
        // With no adapter position, or an entry with a null video URL, nothing is scheduled, but
        // the holder stays registered.
        int position = getAdapterPosition();
        EntryItem entry = position != RecyclerView.NO_POSITION ? (EntryItem) this.items.get(position) : null;
        String vid = entry != null && entry.getVideoUrl() != null ? LinkUtils.stripTvPrefix(entry.getVideoUrl()) : null;
        if (vid != null) {
            if (this.videoHandler == null) {
                this.videoHandler = new Handler();
            }
            // A PlayerEvent that arrives within these 500 ms removes the task before it runs.
            this.videoHandler.postDelayed(new androidx.fragment.app.c_2(vid, this, entry, muted), 500L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryEvent eventEntry) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToggleEvent eventToggle) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfigHolder configHolder) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerEvent playerEvent) {
        // The handler unregisters the holder and drops every pending callback and message. The
        // next playVideo creates a new Handler and registers again.
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        if (this.videoHandler != null) {
            this.videoHandler.removeCallbacksAndMessages((Object) null);
            this.videoHandler = null;
        }
    }
}

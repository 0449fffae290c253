/*
 * Shows one video entry in a live-stream list and swaps its photo for a player container on
 * demand. The constructor injects dependencies, binds views, builds an ArticleViewHelper from the
 * injected share manager and analytics, and hides the more button for any source other than
 * "live". startVideo registers the holder on the EventBus and schedules the photo-to-player swap
 * 500 ms later through delayHandler. releasePlayer, onShareClick and a PlayerReleaseEvent
 * unregister the holder and cancel the pending swap through that same handler.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import common.util.app.shared.extras.helpers.AppHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import core.app.shared.analytics.AnalyticsTracker;
import core.app.shared.events.ArticleClickEvent;
import core.app.shared.events.LiveStreamEvent;
import core.app.shared.events.PlaybackEvent;
import core.app.shared.events.PlayerReleaseEvent;
import core.app.shared.events.VideoLoadEvent;
import app.di.AppComponent;
import core.app.shared.managers.AppDependencies;
import core.app.shared.managers.ArticleActions;
import core.app.shared.managers.UserSettings;
import core.app.shared.helpers.ArticleViewHelper;
import core.app.shared.helpers.MoreMenuPresenter;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.model.realm.EntryItem;

public class VideoLiveStreamVH extends RecyclerView.ViewHolder {

  @BindView(pl.evdedex.plotek.R.id.category) public TextView mCategory;
  @BindView(pl.evdedex.plotek.R.id.title) public TextView mArticleTitle;
  @BindView(pl.evdedex.plotek.R.id.bookmark) public ImageView mBookmark;
  @BindView(pl.evdedex.plotek.R.id.more) public ImageView mMore;
  @BindView(pl.evdedex.plotek.R.id.share) public ImageView mShareIcon;
  @BindView(pl.evdedex.plotek.R.id.play) public ImageView mPlayIcon;
  @BindView(pl.evdedex.plotek.R.id.read_time) public TextView mReadTime;
  @BindView(pl.evdedex.plotek.R.id.hour) public RelativeTimeTextView mHour;
  @BindView(pl.evdedex.plotek.R.id.article_photo) public SimpleDraweeView mArticlePhoto;
  @BindView(pl.evdedex.plotek.R.id.content_marketing_label) public TextView mContentMarketingLabel;

  @BindView(pl.evdedex.plotek.R.id.galleryIcon) public ImageView galleryIcon;
  @BindView(pl.evdedex.plotek.R.id.clockIcon) public ImageView clockIcon;
  @BindView(pl.evdedex.plotek.R.id.readTimeIcon) public ImageView readTimeIcon;
  @BindView(pl.evdedex.plotek.R.id.commentsIcon) public ImageView commentsIcon;
  @BindView(pl.evdedex.plotek.R.id.comments) public TextView mComments;
  @BindView(pl.evdedex.plotek.R.id.gallery_counter) public TextView mGalleryCounter;
  @BindView(pl.evdedex.plotek.R.id.rl_video_player) public RelativeLayout videoPlayer;

  public Drawable placeholder;
  public String source;

  public ArrayList<EntryItem> entries;

  public ArticleViewHelper videoHelper;

  @Inject public ArticleActions articleManager;
  @Inject public AnalyticsTracker analytics;
  @Inject public UserSettings repository;
  @Inject public EventBus eventBus;
  @Inject public AppDependencies shareManager;
  @Inject public MoreMenuPresenter menuHelper;
  public final Context context;
  /**
   * Null until startVideo schedules a swap; releasePlayer and onShareClick cancel its callbacks
   * and set it back to null, so a swap never fires after either of them.
   */
  public Handler delayHandler;
  public Activity activity;
  /**
   * Holds the same view passed to super, shadowing the inherited itemView field.
   */
  public View itemView;

  public VideoLiveStreamVH(View itemView, String source, Activity activity,
                           ArrayList<EntryItem> entries) {
    super(itemView);
    ((AppComponent) AppHelper.getComponent()).videoLiveStreamVHInjector.injectMembers(this);
    ButterKnife.bind(this, itemView);

    context = itemView.getContext();
    this.itemView = itemView;
    this.source = source;
    placeholder = b.h.b.a_2.c(context, 2131230941);
    this.activity = activity;

    this.entries = entries;

    videoHelper = new ArticleViewHelper(itemView, shareManager, analytics, source);

    // source must be non-null here or equals throws; every value except "live" takes this branch.
    if (!source.equals("live")) {
      ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) mShareIcon.getLayoutParams();
      mMore.setVisibility(View.GONE);
      layoutParams.rightMargin = AppHelper.dpToPx(5);
      mShareIcon.setLayoutParams(layoutParams);
    }

    // Runs after ButterKnife.bind, because the four icons it uses are null before binding.
    setListeners();
  }

  /**
   * Each of the four metadata icons only logs an analytics event in the "indeks" category, with a
   * distinct action name and null extra.
   */
  private void setListeners() {
    readTimeIcon.setOnClickListener(
      v -> analytics.trackEvent(context, "indeks", "tap_ikona_czasu_czytania", null));
    commentsIcon.setOnClickListener(
      v -> analytics.trackEvent(context, "indeks", "tap_ikona_komentarzy", null));
    galleryIcon.setOnClickListener(
      v -> analytics.trackEvent(context, "indeks", "tap_ikona_galerii", null));
    clockIcon.setOnClickListener(
      v -> analytics.trackEvent(context, "indeks", "tap_ikona_daty_publikacji", null));
  }

  /**
   * Can be called more than once, since each step first checks whether there is anything to undo.
   * Afterwards the holder gets no PlayerReleaseEvent until startVideo registers it again.
   */
  public void releasePlayer() {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    if (delayHandler != null) {
      delayHandler.removeCallbacksAndMessages(null);
      delayHandler = null;
    }
  }

  public final void resetViews() {
    final int position = getAdapterPosition();
    // getAdapterPosition is -1 when the holder is not bound to a position; the photo is then left
    // as it is, while the player is still hidden and emptied.
    if (position > -1) {
      mArticlePhoto.setVisibility(View.VISIBLE);
    }
    videoPlayer.setVisibility(View.GONE);
    videoPlayer.removeAllViews();
  }

  /**
   * Delivered only while the holder is registered, which is between startVideo and releasePlayer
   * or onShareClick.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PlayerReleaseEvent event) {
    releasePlayer();
  }

  public void trackClick(int itemsSize, EntryItem item, View view) {
    // Sizes 10 and 13 post nothing; for example a size of 12 posts an ArticleClickEvent carrying
    // the item and this holder's source.
    if (itemsSize != 10 && itemsSize != 13) {
      eventBus.post(new ArticleClickEvent(item, source));
    }
  }

  public void onMoreClick(EntryItem item, View view) {
    // The menu is anchored on the more icon and gets the item's category and section id.
    menuHelper.showMenu(context, mMore, item.getCategory(), item.getSectionId());
  }

  /**
   * Tears down video state before sharing: unregisters, shows the photo, empties the player and
   * cancels any pending swap. Only then does it share through videoHelper, using the source
   * argument rather than the field.
   */
  public void onShareClick(EntryItem item, String source, View view) {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    resetViews();
    resetViews();
    if (delayHandler != null) {
      delayHandler.removeCallbacksAndMessages(null);
      delayHandler = null;
    }
    videoHelper.share(item, source);
  }

  public final void startVideo(EntryItem item, boolean click) {
    // Registration comes first, so a PlayerReleaseEvent posted while the swap is pending can still
    // cancel it.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
    // With no adapter position, null is passed instead of the item's URL. When the result is null,
    // nothing is scheduled and the photo stays visible.
    String url = AppHelper.prepareVideoUrl(getAdapterPosition() != -1 ? item.getVideoUrl() : null);
    if (url != null) {
      // Clears the old handler's callbacks before replacing it. Two quick calls therefore give one
      // swap, 500 ms after the later call.
      if (delayHandler != null) {
        delayHandler.removeCallbacksAndMessages(null);
      }
      delayHandler = new Handler();
      delayHandler.postDelayed(() -> {
        videoPlayer.setVisibility(View.VISIBLE);
        mArticlePhoto.setVisibility(View.GONE);
      }, 500L);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PlaybackEvent event) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(VideoLoadEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(LiveStreamEvent event) {
  }

  public void onVideoClick(EntryItem item, View view) {
    startVideo(item, true);
  }
}

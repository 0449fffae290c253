/*
 * Holds the views of a video feed row, namely time, title, photo, player container, play and clock
 * icons and more button. It also keeps image URL, settings and event bus services from
 * App.getComponent. Its EventBus subscriber methods get events only after the holder is registered
 * on dataSource, which the constructor does not do. Of these, only the SettingsChangedEvent
 * handler acts: it unregisters the holder, so no further events arrive.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.analytics.PageViewTracker;
import app.core.AppSettings;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.di.AppComponent;
import app.model.ConfigHolder;
import app.model.FeedUpdatedEvent;
import app.model.ListRefreshEvent;
import app.model.SettingsChangedEvent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Video entry row that also receives events through Subscribe-annotated methods marked ThreadMode.MAIN.
 */
public final class VideoEntryViewHolder extends RecyclerView.ViewHolder {
  public final RelativeTimeTextView timeView;
  public final TextView             titleView;
  public final SimpleDraweeView     photoView;

  public final ImageView clockIcon;
  public final ImageView playIcon;
  public final ImageView moreView;
  public final View          itemView;

  public final RelativeLayout videoPlayer;
  /**
   * Taken from itemView, so it is whatever context the row was inflated with, not the activity
   * parameter.
   */
  public final Context        context;
  public final ArticleActions menuHandler;

  public ImageUrlBuilder presenter;
  public EventBus             dataSource;
  public AppSettings videoPresenter;

  public VideoEntryViewHolder(final View itemView, String originalKey, Activity activity,
                       final ArrayList<EntryItem> entriesList) {
    super(itemView);

    AppComponent component = App.getComponent();
    this.presenter = component.imageUrlBuilderProvider.get();
    this.videoPresenter = component.appSettingsProvider.get();
    this.dataSource = component.eventBusProvider.get();
    PageViewTracker observer = component.pageViewTrackerProvider.get();
    FeedMenuPresenter internalHandler =
        component.feedMenuPresenterProvider.get();
    this.timeView = itemView.findViewById(R.id.hour);
    this.photoView = itemView.findViewById(R.id.photo);
    this.videoPlayer = itemView.findViewById(R.id.videoPlayer);
    this.titleView = itemView.findViewById(com.gemius.sdk.R.id.title);
    this.playIcon = itemView.findViewById(R.id.play_icon);
    this.clockIcon = itemView.findViewById(R.id.clock_icon);
    this.moreView = itemView.findViewById(R.id.more);

    // itemView.getContext() is read once here and kept for later use.
    this.context = itemView.getContext();

    this.itemView = itemView;
    this.menuHandler =
        new ArticleActions(itemView, originalKey);
  }

  /**
   * EventBus picks subscriber methods by the Subscribe annotation and the event parameter type, so
   * all four can share one name; ThreadMode.MAIN delivers them on the Android main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ConfigHolder event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(FeedUpdatedEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ListRefreshEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SettingsChangedEvent event) {
    // stop listening for events once settings have changed
    if (dataSource.isRegistered(this)) {
      // From here on the holder gets none of the four event types until something registers it on
      // dataSource again.
      dataSource.unregister(this);
    }
  }

}

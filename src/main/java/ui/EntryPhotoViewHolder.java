/*
 * Holds the views of a photo feed row, namely relative time, title, photo and more button,
 * together with an image URL builder and an event bus from App.getComponent. Its ArticleActions
 * handler is created for originalKey. photoView is the shared element that EntryItemClickListener
 * passes for action 0.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.analytics.PageViewTracker;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.di.AppComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;

import org.greenrobot.eventbus.EventBus;

public final class EntryPhotoViewHolder extends RecyclerView.ViewHolder {

  public final RelativeTimeTextView timeView;
  public final TextView             titleView;
  public final SimpleDraweeView     photoView;
  public final ArticleActions menuHandler;
  public final View                 itemView;
  public final Activity             activity;
  public final ImageView            moreView;

  /**
   * presenter and dataSource are not final, so they can be replaced after construction, unlike the
   * view fields.
   */
  public ImageUrlBuilder presenter;
  public EventBus             dataSource;

  public EntryPhotoViewHolder(Activity activity, View itemView, String originalKey) {
    super(itemView);

    // Every service lookup runs in the constructor, so the component must already be built when a
    // row holder is created.
    AppComponent component = App.getComponent();
    this.dataSource = component.eventBusProvider.get();
    PageViewTracker observer = component.pageViewTrackerProvider.get();
    this.presenter = component.imageUrlBuilderProvider.get();
    FeedMenuPresenter internalHandler =
        component.feedMenuPresenterProvider.get();
    // The time view gets no reference time here; it shows nothing meaningful until one is set.
    this.timeView = itemView.findViewById(R.id.hour);
    this.titleView = itemView.findViewById(com.gemius.sdk.R.id.title);
    this.photoView = itemView.findViewById(R.id.photo);
    this.moreView = itemView.findViewById(R.id.more);

    this.activity = activity;
    this.itemView = itemView;
    this.menuHandler = new ArticleActions(itemView, originalKey);
  }
}

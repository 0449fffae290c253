/*
 * Shows a feed entry. The constructor takes its services from App.getComponent and finds the row's
 * views. bind then fills time, photo, title and the more button from an EntryItem. Whether the
 * entry has a photo decides the click behaviour: with one, the row opens the article with a shared
 * transition, and without one it opens plainly.
 */
package ui;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.analytics.PageViewTracker;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.core2.FeedMenuPresenter;
import app.core2.LinkUtils;
import app.core2.ViewUtils;
import app.di.AppComponent;
import app.snackbar.ClickDispatcher;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;

import org.greenrobot.eventbus.EventBus;

public final class EntryViewHolder extends RecyclerView.ViewHolder {

  public final RelativeTimeTextView timeView;
  public final SimpleDraweeView     photoView;
  public final TextView             titleView;
  public final ArticleActions menuHandler;
  public final View                 itemView;
  public final Activity             activity;
  public final ImageView            moreView;

  public ImageUrlBuilder presenter;
  public EventBus             dataSource;

  public EntryViewHolder(Activity activity, final View itemView, String relationKey) {
    super(itemView);
    AppComponent component = App.getComponent();
    this.presenter = component.imageUrlBuilderProvider.get();
    this.dataSource = component.eventBusProvider.get();
    PageViewTracker observer = component.pageViewTrackerProvider.get();
    FeedMenuPresenter internalHandler =
        component.feedMenuPresenterProvider.get();

    this.itemView = itemView;
    this.activity = activity;
    this.menuHandler = new ArticleActions(itemView, relationKey);
    this.timeView = itemView.findViewById(R.id.hour);
    this.photoView = itemView.findViewById(R.id.photo);
    this.titleView = itemView.findViewById(com.gemius.sdk.R.id.title);
    this.moreView = itemView.findViewById(R.id.more);
  }

  /**
   * Each call replaces both click listeners, so rebinding the holder to another item leaves no
   * listener pointing at the previous one.
   */
  public void bind(EntryItem item, String parentId) {

    String photoUrl = item.getPhotoUrl();
    int type = item.getSpecialType();

    // The view then shows the entry date as a time relative to now.
    timeView.setReferenceTime(item.getDate());

    // TextUtils.isEmpty counts both null and an empty URL as no photo, and the photo view is then
    // removed from layout with GONE.
    final boolean hasPhoto = !TextUtils.isEmpty(photoUrl);
    photoView.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
    if (hasPhoto) {
      // The transition name comes from the entry id, so the opened screen can match this view as
      // the shared element.
      photoView.setTransitionName(LinkUtils.entryId(item));
      // buildImageUrl gets 12 when R.bool.isTablet is true and 8 otherwise, together with the
      // photo URL, and the result is parsed into a Uri for the Fresco view.
      photoView.setImageURI(Uri.parse(presenter.buildImageUrl(activity
              .getResources().getBoolean(R.bool.isTablet) ? 12 : 8,
          photoUrl)));
      // The background is set only when an image config exists; its value must be a string
      // Color.parseColor accepts, such as "#RRGGBB", or the call throws IllegalArgumentException.
      if (item.getPhotoImageConfig() != null) {
        photoView.setBackgroundColor(
            Color.parseColor(item.getPhotoImageConfig()
                .getImageBackground()));
      }
      // Action 0 makes EntryActionClickListener open the article with a transition from photoView.
      itemView.setOnClickListener(new EntryActionClickListener(this, item, parentId, 0));
    } else {
      // Action 1 opens the article without a transition.
      itemView.setOnClickListener(new EntryActionClickListener(this, item, parentId, 1));
    }

    titleView.setText(item.getTitle());
    ViewUtils.ellipsize(titleView, 4);
    // The more button gets a ClickDispatcher built from this holder, the item and the code 17.
    moreView.setOnClickListener(
        new ClickDispatcher(this, item, 17));

  }
}

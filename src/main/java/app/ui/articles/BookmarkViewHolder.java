/*
 * Holds the views of one saved-bookmark row and the objects its click listeners use. The
 * constructor pulls the page-view tracker, image URL builder, event bus and entry repository from
 * the app component and looks up the row's views. It then builds an ArticleActions from the row
 * view, the repository and the tracker. BookmarkActionListener and BookmarkMenuItemListener later
 * read these fields to open articles, show the popup and post events.
 */
package app.ui.articles;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import app.analytics.PageViewTracker;
import androidx.core.content.ContextCompat;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleActions;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;
import app.App;

import pl.evdedex.plotek.R;

public final class BookmarkViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    /**
     * Kept for the popup menu, which BookmarkActionListener anchors on moreButton.
     */
    public final Activity activity;
    public PageViewTracker analytics;
    public ImageUrlBuilder imageUrlBuilder;
    public EventBus dataManager;
    public EntryRepository repository;
    public final ArticleActions actions;
    public final Drawable dotDrawable;
    public final ImageView moreButton;
    public final SimpleDraweeView photoView;
    public final RelativeTimeTextView timeView;
    public final TextView titleView;
    public final TextView categoryView;

    public BookmarkViewHolder(Activity activity, View view) {
        super(view);
        AppComponent component = App.getComponent();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        imageUrlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        dataManager = (EventBus) component.eventBusProvider.get();
        repository = (EntryRepository) component.entryRepositoryProvider.get();
        timeView = view.findViewById(R.id.hour);
        categoryView = view.findViewById(R.id.category);
        photoView = view.findViewById(R.id.photo);
        titleView = view.findViewById(com.gemius.sdk.R.id.title);
        moreButton = view.findViewById(R.id.more);
        rootView = view;
        this.activity = activity;
        dotDrawable = ContextCompat.getDrawable(activity, R.drawable.empty_dot);
        // No category id is given, so Intents built by these actions carry a null category_id_key.
        ArticleActions acts = new ArticleActions(view, repository, analytics, null);
        actions = acts;
    }
}

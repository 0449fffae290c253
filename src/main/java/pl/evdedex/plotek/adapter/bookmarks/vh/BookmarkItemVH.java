/*
 * Holds the views of one bookmarked-article row and turns taps on it into article navigation or
 * bookmark changes. The constructor binds the views first. It then has the app component inject
 * the tracker, actions, event bus and dependencies fields. Only after that does it build the
 * ArticleViewHelper from two of the injected values, so injection has to come first. Opening a row
 * converts the stored bookmark into an EntryItem and starts an activity through the helper's
 * screen provider. The overflow menu either deletes the bookmark inside a Realm transaction and
 * posts a sticky change event, or posts the article to the helper's event bus.
 */
package pl.evdedex.plotek.adapter.bookmarks.vh;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import common.android.app.base.ui.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

import app.shared.core.analytics.AnalyticsTracker;
import app.shared.core.events.ArticleChangedEvent;
import app.shared.core.events.PostItemEvent;
import app.di.AppComponent;
import app.shared.core.data.AppDependencies;
import app.shared.core.data.ArticleActions;
import app.shared.core.presenter.ArticleViewHelper;
import app.shared.core.ui.ScreenProvider;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;

public class BookmarkItemVH extends RecyclerView.ViewHolder {
    @BindView(2131296402)
    public TextView mCategory;
    @BindView(2131296655)
    public RelativeTimeTextView mHour;
    @BindView(2131296757)
    public ImageView mMore;
    @BindView(2131296826)
    public SimpleDraweeView mArticlePhoto;
    @BindView(R.id.title)
    public TextView mArticleTitle;
    public final Drawable placeholderDrawable;
    /**
     * This field and the next three are assigned by the injector call in the constructor and are
     * null until that call returns.
     */
    public AnalyticsTracker adapterComponent;
    public ArticleActions bookmarkComponent;
    public EventBus bookmarkMenuHandler;
    public AppDependencies bookmarkViewBinder;
    public Activity context;
    public View itemView;
    public ArticleViewHelper presenter;

    public BookmarkItemVH(Activity activity, View view) {
        super(view);
        ButterKnife.bind(this, view);
        ((AppComponent) AppHelper.getComponent()).bookmarkItemVHInjector.a(this);
        this.itemView = view;
        this.context = activity;
        this.placeholderDrawable = ContextCompat.getDrawable(activity, 2131230941);
        this.presenter = new ArticleViewHelper(view, this.bookmarkViewBinder, this.adapterComponent, null);
    }

    /**
     * The view argument is not read; the shared-element source is always the row's photo view.
     */
    public void openArticle(EntryItemBookmark entryItemBookmark, View view) {
        ArticleViewHelper articleViewHelper = this.presenter;
        EntryItem entryItem = EntryItem.convertEntryItemBookmarkToEntryItem(entryItemBookmark);
        SimpleDraweeView simpleDraweeView = this.mArticlePhoto;
        Intent intent = articleViewHelper.createIntent(entryItem, null, true);
        Bundle bundle = null;
        // Only article types the helper accepts get a scene transition; for the rest the options
        // bundle stays null and the activity opens with its default animation.
        if (articleViewHelper.hasTransition(entryItem.getArticleType())) {
            // The transition name is taken from the entry, so the opened screen's matching element
            // needs that same name for the photo to animate across.
            bundle = ActivityOptions.makeSceneTransitionAnimation((ScreenProvider) articleViewHelper.screenProvider, simpleDraweeView, AppHelper.getTransitionName(entryItem)).toBundle();
        }
        ContextCompat.startActivity((ScreenProvider) articleViewHelper.screenProvider, intent, bundle);
    }

    /**
     * Builds the same intent as openArticle but always passes null options, so no shared-element
     * transition is used whatever the article type.
     */
    public void openArticleWithoutTransition(EntryItemBookmark entryItemBookmark, View view) {
        ArticleViewHelper articleViewHelper = this.presenter;
        Intent intent = articleViewHelper.createIntent(EntryItem.convertEntryItemBookmarkToEntryItem(entryItemBookmark), null, true);
        ContextCompat.startActivity((ScreenProvider) articleViewHelper.screenProvider, intent, null);
    }

    public void showMenu(final EntryItemBookmark entryItemBookmark, View view) {
        // The popup is anchored on the more icon, not on the clicked view passed in.
        PopupMenu popupMenu = new PopupMenu(this.context, this.mMore);
        popupMenu.getMenuInflater().inflate(2131558400, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_delete_bookmark) {
                    // A deleted Realm object reports itself invalid, so a menu left open on a
                    // bookmark that was already removed does nothing here.
                    if (entryItemBookmark.isValid()) {
                        // The key is read before deletion because the object's fields can no
                        // longer be read once it is deleted.
                        final String xx = entryItemBookmark.getXx();
                        // Removes the bookmark in a transaction, then notifies listeners about the article
                        BookmarkItemVH.this.bookmarkViewBinder.executor.a(realm -> AppDependencies.deleteBookmark(entryItemBookmark, realm));
                        // Posted as sticky so that subscribers registering after this point still
                        // receive the latest change.
                        BookmarkItemVH.this.bookmarkMenuHandler.postSticky(new ArticleChangedEvent(xx));
                    }
                } else if (itemId == R.id.action_enlarge_text && entryItemBookmark.isValid()) {
                    ArticleViewHelper articleViewHelper = BookmarkItemVH.this.presenter;
                    EntryItem entryItem = EntryItem.convertEntryItemBookmarkToEntryItem(entryItemBookmark);
                    articleViewHelper.eventBus.post(new PostItemEvent(entryItem));
                }
                // Returns true for every item, including ids matched by neither branch, so the
                // click always counts as handled.
                return true;
            }
        });
        popupMenu.show();
    }
}

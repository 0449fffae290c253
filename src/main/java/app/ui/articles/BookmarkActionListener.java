/*
 * Handles clicks on a saved-bookmark row, with behaviour fixed by actionType: 0 opens the article
 * with a shared-element transition on the row photo, 1 opens it without one, and any other value
 * shows the bookmark_more popup. Both open paths convert the stored bookmark to an EntryItem and
 * build the Intent through the holder's ArticleActions, marked as a bookmark start with source
 * zapis.
 */
package app.ui.articles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.callbacks.BaseActivity;
import androidx.core.app.ActivityCompat;
import app.core2.ArticleActions;
import app.core2.LinkUtils;
import androidx.core.app.ActivityOptionsCompat;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;

public final class BookmarkActionListener implements View.OnClickListener {

    public final int actionType;
    public final BookmarkViewHolder holder;
    public final EntryItemBookmark bookmark;

    public BookmarkActionListener(BookmarkViewHolder holder, EntryItemBookmark bookmark, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View view) {
        BookmarkViewHolder vh = holder;
        EntryItemBookmark b = bookmark;
        switch (actionType) {
            case 0:
                vh.getClass();
                EntryItem item = EntryItem.convertEntryItemBookmarkToEntryItem(b);
                ArticleActions actions = vh.actions;
                // A null filter category gives filter_active_key false in the Intent.
                Intent intent = actions.createArticleIntent(item, null, true, "zapis");
                int t = item.getArticleType();
                boolean animate = true;
                // Types -1, 10, 12 and 14 skip the animation, the same set that
                // ArticleActions.openArticleWithTransition excludes.
                if (t == -1 || t == 10 || t == 12 || t == 14) {
                    animate = false;
                }
                Context ctx = actions.context;
                Bundle opts = null;
                if (animate) {
                    String tag = LinkUtils.entryId(item);
                    // The photo view and the entry id form the shared element; the actions'
                    // context must be a BaseActivity or the cast fails.
                    opts = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseActivity) ctx, vh.photoView, tag).toBundle();
                }
                ActivityCompat.startActivity((BaseActivity) ctx, intent, opts);
                break;
            case 1:
                vh.getClass();
                EntryItem item2 = EntryItem.convertEntryItemBookmarkToEntryItem(b);
                ArticleActions actions2 = vh.actions;
                Intent intent2 = actions2.createArticleIntent(item2, null, true, "zapis");
                ActivityCompat.startActivity((BaseActivity) actions2.context, intent2, null);
                break;
            default:
                vh.getClass();
                Activity act = vh.activity;
                PopupMenu popupMenu = new PopupMenu(act, vh.moreButton);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                Menu menu = popupMenu.getMenu();
                menuInflater.inflate(R.menu.bookmark_more, menu);
                // The popup's item clicks go to BookmarkMenuItemListener with the same holder and
                // bookmark.
                popupMenu.setOnMenuItemClickListener(new BookmarkMenuItemListener(vh, b));
                popupMenu.show();
                break;
        }
    }
}

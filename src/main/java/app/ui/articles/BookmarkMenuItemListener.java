/*
 * Handles the bookmark_more popup for one saved bookmark. Remove runs a SaveLoginItemTask inside a
 * Realm transaction and posts a sticky EntryChangedEvent, while share posts an EntryHolder with
 * the converted entry. Both act only while the bookmark reports itself valid.
 */
package app.ui.articles;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.core.EntryRepository;
import org.greenrobot.eventbus.EventBus;
import app.model.EntryHolder;
import app.model.EntryChangedEvent;
import tasks.SaveLoginItemTask;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;

public final class BookmarkMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final BookmarkViewHolder holder;
    public final EntryItemBookmark bookmark;

    public BookmarkMenuItemListener(BookmarkViewHolder holder, EntryItemBookmark bookmark) {
        this.holder = holder;
        this.bookmark = bookmark;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BookmarkViewHolder vh = holder;
        vh.getClass();
        int id = menuItem.getItemId();
        EntryItemBookmark b = bookmark;
        if (id == R.id.remove) {
            if (b.isValid()) {
                // The value is captured before the transaction runs and is carried in the posted
                // event.
                String xx = b.getXx();
                EntryRepository repo = vh.repository;
                repo.getClass();
                SaveLoginItemTask task = new SaveLoginItemTask(b, 11);
                repo.realm.executeTransaction(task);
                EntryChangedEvent stringHolder = new EntryChangedEvent(xx);
                EventBus bus = vh.dataManager;
                // A sticky post keeps the event on the bus for subscribers that register later.
                bus.postSticky(stringHolder);
            }
        } else if (id == R.id.share
                && b.isValid()) {
            EntryItem entry = EntryItem.convertEntryItemBookmarkToEntryItem(b);
            EntryHolder eh = new EntryHolder(entry);
            EventBus bus = vh.actions.dataManager;
            // Share goes through the ArticleActions bus as a normal, non-sticky post.
            bus.post(eh);
        }
        // Every item click is consumed, including unknown ids and an invalid bookmark.
        return true;
    }
}

/*
 * Posts a list result on the repository's event bus: an EmptyResult(true) while loading, otherwise
 * the items sorted by natural order inside an EntryListWithTitle.
 */
package app.core;

import app.model.EntryListWithTitle;
import app.result.EmptyResult;
import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public final class EntryListSorter {

    public final boolean loading;

    public final List items;

    public final String title;

    public final EntryRepository loginStore;

    public EntryListSorter(EntryRepository loginStore, boolean loading, List items, String title) {
        this.loginStore = loginStore;
        this.loading = loading;
        this.items = items;
        this.title = title;
    }

    public final void postSortedItems() {
        EventBus eventBus = this.loginStore.eventBus;
        if (loading) {
            eventBus.post(new EmptyResult(true));
        } else {
            List list = this.items;
            // Sorts the caller's list in place; elements must be mutually Comparable or the sort
            // throws before anything is posted.
            Collections.sort(list);
            eventBus.post(new EntryListWithTitle(true, title, list));
        }
    }
}

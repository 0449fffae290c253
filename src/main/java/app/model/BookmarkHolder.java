/*
 * Carries one EntryItemBookmark as its only field, fixed at construction.
 */
package app.model;

import pl.evdedex.plotek.model.realm.EntryItemBookmark;

public final class BookmarkHolder {

    public final EntryItemBookmark bookmark;

    public BookmarkHolder(EntryItemBookmark bookmark, String text, int value) {
        this.bookmark = bookmark;
    }
}

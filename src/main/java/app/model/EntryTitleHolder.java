/*
 * Carries an EntryItem and a title String, both final and set together by the constructor.
 */
package app.model;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryTitleHolder {

    public final EntryItem entry;
    public final String title;

    public EntryTitleHolder(EntryItem entry, String title) {
        this.entry = entry;
        this.title = title;
    }
}

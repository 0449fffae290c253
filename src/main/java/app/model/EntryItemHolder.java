/*
 * Carries one EntryItem in a final field set by the constructor.
 */
package app.model;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryItemHolder {

    public final EntryItem entry;

    public EntryItemHolder(EntryItem entry) {
        this.entry = entry;
    }
}

/*
 * Carries one EntryItem in a final field set by the constructor.
 */
package app.model;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryHolder {

    public final EntryItem entry;

    public EntryHolder(EntryItem entry) {
        this.entry = entry;
    }
}

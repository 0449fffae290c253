/*
 * Result carrier for a list of entry items.
 */
package app.result;

import java.util.List;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryListResult extends BaseResult {
    public List<EntryItem> entries;

    /**
     * Leaves entries null rather than empty, so readers must check for null.
     */
    public EntryListResult(final boolean success) {
        super(success);
    }

    public EntryListResult(final boolean success, final List<EntryItem> entries) {
        super(success);
        this.entries = entries;
    }
}

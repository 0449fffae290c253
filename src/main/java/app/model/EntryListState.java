/*
 * A BaseResult whose boolean goes to the superclass, plus a reassignable list of entries. The
 * one-argument constructor leaves entries null.
 */
package app.model;

import java.util.List;

import app.result.BaseResult;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryListState extends BaseResult {

    public List<EntryItem> entries;

    public EntryListState(boolean flag) {
        super(flag);
    }

    public EntryListState(boolean flag, List<EntryItem> entries) {
        super(flag);
        this.entries = entries;
    }
}

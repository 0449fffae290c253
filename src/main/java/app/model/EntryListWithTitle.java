/*
 * A BaseResult with a raw-typed List of entries and a title. The three-argument constructor passes
 * the flag to BaseResult and stores both values; the one-argument form leaves them null.
 */
package app.model;

import java.util.List;

import app.result.BaseResult;
import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryListWithTitle extends BaseResult {

    public List entries;
    public String title;

    public EntryListWithTitle(boolean flag, String title, List<EntryItem> entries) {
        super(flag);
        this.title = title;
        this.entries = entries;
    }

    public EntryListWithTitle(boolean flag) {
        super(flag);
    }
}

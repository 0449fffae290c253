package app.model;

import pl.evdedex.plotek.model.realm.Article2;

/**
 * Carries one Article2, and the reference is fixed after construction.
 */
public final class EntryRealmHolder {

    public final Article2 entry;

    public EntryRealmHolder(Article2 article) {
        entry = article;
    }
}

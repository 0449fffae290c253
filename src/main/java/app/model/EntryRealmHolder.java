package app.model;

import pl.evdedex.plotek.model.realm.RealmArticle;

/**
 * Carries one RealmArticle, and the reference is fixed after construction.
 */
public final class EntryRealmHolder {

    public final RealmArticle entry;

    public EntryRealmHolder(RealmArticle article) {
        entry = article;
    }
}

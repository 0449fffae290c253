// Stand-in for Realm's RealmResults.
package io.realm;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    RealmResults(RealmQuery<E> query) {
        super(query);
    }
}

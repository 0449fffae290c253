// Stand-in for Realm's RealmResults.
package io.realm;

public class RealmResults<E> extends i1_2<E> {
    RealmResults(RealmQuery<E> query) {
        super(query);
    }
}

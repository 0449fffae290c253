// Stand-in for Realm's RealmResults under its obfuscated name io.realm.i1_2.
package io.realm;

public class i1_2<E> extends OrderedRealmCollectionImpl<E> {
    i1_2(RealmQuery<E> query) {
        super(query);
    }
}

// Stand-in for RealmRecyclerViewAdapter under its obfuscated name io.realm.h1_2.
package io.realm;

public abstract class h1_2 extends RealmRecyclerViewAdapter {
    public h1_2(i1_2 data, boolean autoUpdate) {
        super(data, autoUpdate);
    }
}

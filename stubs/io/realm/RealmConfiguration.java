// Stand-in for Realm's RealmConfiguration: c is the path that names the store.
package io.realm;

public final class RealmConfiguration {
    public final String c;

    RealmConfiguration(String path) {
        c = path;
    }
}

// Stand-in for Realm's OsSharedRealm: the in-memory store of one configuration, shared by all its
// Realm instances (tables, live results, commit count).
package io.realm.internal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class OsSharedRealm {
    static final HashMap<String, OsSharedRealm> S = new HashMap<>();
    public final RealmNotifier realmNotifier = new RealmNotifier();
    public final HashMap<Class, Table> t = new HashMap<>();
    /** Live results, refreshed after each commit. */
    public final ArrayList<WeakReference<Object>> r = new ArrayList<>();
    public long v;

    public static synchronized OsSharedRealm a(String path) {
        return S.computeIfAbsent(path, k -> new OsSharedRealm());
    }

    public d0_2 getVersionID() {
        return new d0_2(v);
    }
}

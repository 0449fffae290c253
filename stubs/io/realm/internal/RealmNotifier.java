// Stand-in for Realm's RealmNotifier: callbacks run after the next commit.
package io.realm.internal;

import java.util.ArrayList;

public final class RealmNotifier {
    public final ArrayList<Runnable> a = new ArrayList<>();

    public void addTransactionCallback(Runnable callback) {
        a.add(callback);
    }
}

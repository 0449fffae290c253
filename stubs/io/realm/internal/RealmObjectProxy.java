// Stand-in for Realm's RealmObjectProxy: implemented by the generated proxy of each model class.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {
    /** Binds the proxy to the row of the thread's object context (realm$injectObjectContext). */
    void a();

    default void realm$injectObjectContext() {
        a();
    }

    /** The proxy's realm and row. */
    ProxyState b();

    /** A detached copy with the depth it was made at. */
    final class CacheData {
        public int a;
        public final RealmModel b;

        public CacheData(int minDepth, RealmModel object) {
            a = minDepth;
            b = object;
        }
    }
}

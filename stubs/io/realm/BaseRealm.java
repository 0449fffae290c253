// Stand-in for Realm's BaseRealm: an instance on one thread over the in-memory store of its
// configuration.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm implements java.io.Closeable {
    public static final ThreadLocal<RealmObjectContext> i = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final RealmProxyMediator M = new DefaultRealmModuleMediator();
    /** The thread the instance belongs to. */
    public final long b = Thread.currentThread().getId();
    public final RealmConfiguration c;
    public final OsSharedRealm e;
    public final RealmSchema j = new RealmSchema();

    BaseRealm(RealmConfiguration configuration) {
        c = configuration;
        e = OsSharedRealm.a(configuration.c);
    }

    /** checkIfValid: an in-memory instance stays open. */
    public void c() {
    }

    public boolean isClosed() {
        return false;
    }

    /** close: the in-memory store outlives its instances. */
    @Override
    public void close() {
    }

    /** The realm and row that the next proxy made on this thread binds to. */
    public static final class RealmObjectContext {
        BaseRealm r;
        Row w;

        public void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
            r = realm;
            w = row;
        }

        public void a() {
            r = null;
            w = null;
        }
    }
}

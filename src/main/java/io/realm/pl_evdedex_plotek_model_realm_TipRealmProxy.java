package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.realm.Tip;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy of a stored Tip. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_realm_TipRealmProxy extends Tip implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("Tip");

    private ProxyState s;

    pl_evdedex_plotek_model_realm_TipRealmProxy() {
        a();
    }

    @Override
    public final void a() {
        if (s == null) {
            s = new ProxyState(this);
        }
    }

    @Override
    public final ProxyState b() {
        return s;
    }

    /** copyOrUpdate (Tip has no primary key, so no update) */
    static Tip c(Realm realm, d2_2 columnInfo, Tip object, HashMap cache, Set flags) {
        return (Tip) ProxyState.w(realm, object, false, cache, false);
    }

    /** createDetachedCopy */
    static Tip d(Tip object, int depth, HashMap cache) {
        return (Tip) ProxyState.d(object, depth, cache);
    }

    /** createUsingJsonStream */
    static Tip e(Realm realm, JsonReader reader) throws IOException {
        return (Tip) ProxyState.e(realm, Tip.class, reader);
    }

    /** insertOrUpdate: the row key */
    static long f(Realm realm, Tip object, HashMap cache) {
        return (Long) ProxyState.w(realm, object, true, cache, true);
    }
}

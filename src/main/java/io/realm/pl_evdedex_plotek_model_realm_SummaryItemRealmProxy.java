/*
 * Binds a stored SummaryItem row to an object that keeps its values in the SummaryItem fields it
 * inherits. One ProxyState per proxy is created at construction. The static helpers pass copy,
 * detach, JSON and insert work to ProxyState and cast the result back to SummaryItem or to a row
 * key.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.realm.SummaryItem;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy of a stored SummaryItem. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_realm_SummaryItemRealmProxy extends SummaryItem implements RealmObjectProxy {
    /**
     * Schema description registered under the class name SummaryItem.
     */
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SummaryItem");

    private ProxyState s;

    pl_evdedex_plotek_model_realm_SummaryItemRealmProxy() {
        // Creating the state here means b returns it from the start.
        a();
    }

    @Override
    public final void a() {
        // The null check keeps a second call from replacing the state.
        if (s == null) {
            s = new ProxyState(this);
        }
    }

    @Override
    public final ProxyState b() {
        return s;
    }

    /** copyOrUpdate */
    static SummaryItem c(Realm realm, a2_2 columnInfo, SummaryItem object, boolean update, HashMap cache, Set flags) {
        // columnInfo, of type a2_2, and flags are not used; update is passed on, and the final
        // false returns the object, not a key.
        return (SummaryItem) ProxyState.w(realm, object, update, cache, false);
    }

    /** createDetachedCopy */
    static SummaryItem d(SummaryItem object, int depth, HashMap cache) {
        return (SummaryItem) ProxyState.d(object, depth, cache);
    }

    /** createUsingJsonStream */
    static SummaryItem e(Realm realm, JsonReader reader) throws IOException {
        return (SummaryItem) ProxyState.e(realm, SummaryItem.class, reader);
    }

    /** insertOrUpdate: the row key */
    static long f(Realm realm, SummaryItem object, HashMap cache) {
        // update is always true here and the final true asks for the row key; a null key would
        // throw NullPointerException on unboxing.
        return (Long) ProxyState.w(realm, object, true, cache, true);
    }
}

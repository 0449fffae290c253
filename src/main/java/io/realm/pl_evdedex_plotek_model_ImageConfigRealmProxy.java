/*
 * Binds a stored ImageConfig row to an object that keeps its values in the ImageConfig fields it
 * inherits. Its constructor creates the single ProxyState it owns, and the static helpers hand
 * copy, detach, JSON and insert work to ProxyState, then cast the result back.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.ImageConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy of a stored ImageConfig. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_ImageConfigRealmProxy extends ImageConfig implements RealmObjectProxy {
    /**
     * Schema description registered under the class name ImageConfig.
     */
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("ImageConfig");

    private ProxyState s;

    pl_evdedex_plotek_model_ImageConfigRealmProxy() {
        // Sets up the state at construction, so b has a value from the start.
        a();
    }

    @Override
    public final void a() {
        // A guard so that a repeated call keeps the first state.
        if (s == null) {
            s = new ProxyState(this);
        }
    }

    @Override
    public final ProxyState b() {
        return s;
    }

    /** copyOrUpdate */
    static ImageConfig c(Realm realm, u1_2 columnInfo, ImageConfig object, boolean update, HashMap cache, Set flags) {
        // The column info and flags are ignored; false as the last argument means the call returns
        // the managed object itself.
        return (ImageConfig) ProxyState.w(realm, object, update, cache, false);
    }

    /** createDetachedCopy */
    static ImageConfig d(ImageConfig object, int depth, HashMap cache) {
        return (ImageConfig) ProxyState.d(object, depth, cache);
    }

    /** createUsingJsonStream */
    static ImageConfig e(Realm realm, JsonReader reader) throws IOException {
        return (ImageConfig) ProxyState.e(realm, ImageConfig.class, reader);
    }

    /** insertOrUpdate: the row key */
    static long f(Realm realm, ImageConfig object, HashMap cache) {
        // Forces update to true and asks for the row key, which is unboxed from Long; a null
        // result would throw NullPointerException.
        return (Long) ProxyState.w(realm, object, true, cache, true);
    }
}

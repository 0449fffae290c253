/*
 * Binds a stored ArticleImage row to an object that keeps its values in the ArticleImage fields it
 * inherits. Each proxy owns one ProxyState, created in its constructor. The static helpers pass
 * copy, detach, JSON and insert work to ProxyState and cast the result back.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.ArticleImage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy of a stored ArticleImage. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_ArticleImageRealmProxy extends ArticleImage implements RealmObjectProxy {
    /**
     * Schema description registered under the class name ArticleImage.
     */
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("ArticleImage");

    private ProxyState s;

    pl_evdedex_plotek_model_ArticleImageRealmProxy() {
        // Creating the state here means b never returns null for a proxy built through this
        // constructor.
        a();
    }

    @Override
    public final void a() {
        // The null check stops a second call from replacing the existing state.
        if (s == null) {
            s = new ProxyState(this);
        }
    }

    @Override
    public final ProxyState b() {
        return s;
    }

    /** copyOrUpdate */
    static ArticleImage c(Realm realm, t1_2 columnInfo, ArticleImage object, boolean update, HashMap cache, Set flags) {
        // columnInfo and flags go unused; update is passed through, and the final false asks for
        // the object rather than a row key.
        return (ArticleImage) ProxyState.w(realm, object, update, cache, false);
    }

    /** createDetachedCopy */
    static ArticleImage d(ArticleImage object, int depth, HashMap cache) {
        return (ArticleImage) ProxyState.d(object, depth, cache);
    }

    /** createUsingJsonStream */
    static ArticleImage e(Realm realm, JsonReader reader) throws IOException {
        return (ArticleImage) ProxyState.e(realm, ArticleImage.class, reader);
    }

    /** insertOrUpdate: the row key */
    static long f(Realm realm, ArticleImage object, HashMap cache) {
        // Same call as c, but with update forced to true and the final flag true, so a boxed row
        // key comes back; unboxing throws NullPointerException if it is null.
        return (Long) ProxyState.w(realm, object, true, cache, true);
    }
}

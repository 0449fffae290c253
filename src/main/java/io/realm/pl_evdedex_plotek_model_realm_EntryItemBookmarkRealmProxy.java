package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.realm.EntryItemBookmark;

/**
 * Proxy of a stored EntryItemBookmark. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy extends EntryItemBookmark implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("EntryItemBookmark");

    private ProxyState s;

    pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy() {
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
}

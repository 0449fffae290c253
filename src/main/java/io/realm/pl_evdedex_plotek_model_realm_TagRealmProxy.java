package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.realm.Tag;

/**
 * Proxy of a stored Tag. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_realm_TagRealmProxy extends Tag implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("Tag");

    private ProxyState s;

    pl_evdedex_plotek_model_realm_TagRealmProxy() {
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

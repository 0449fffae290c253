package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.realm.Article2;

/**
 * Proxy of a stored Article2. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_realm_PushRealmProxy extends Article2 implements RealmObjectProxy {
    public static final OsObjectSchemaInfo i = new OsObjectSchemaInfo("Push");

    private ProxyState s;

    pl_evdedex_plotek_model_realm_PushRealmProxy() {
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

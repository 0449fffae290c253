package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.realm.EntryItem;

import java.util.HashMap;
import java.util.Set;

/**
 * Proxy of a stored EntryItem. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_realm_EntryItemRealmProxy extends EntryItem implements RealmObjectProxy {
    public static final OsObjectSchemaInfo e = new OsObjectSchemaInfo("EntryItem");

    private ProxyState s;

    pl_evdedex_plotek_model_realm_EntryItemRealmProxy() {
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

    /** copyOrUpdate */
    static EntryItem c(Realm realm, y1_2 columnInfo, EntryItem object, boolean update, HashMap cache, Set flags) {
        return (EntryItem) ProxyState.w(realm, object, update, cache, false);
    }
}

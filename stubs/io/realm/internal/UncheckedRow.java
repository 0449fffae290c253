// Stand-in for Realm's UncheckedRow: one stored object. Its values live in the fields of the proxy
// bound to it; values written before that proxy exists wait in p. Further proxies made for the same
// row are kept in v and written together with it.
package io.realm.internal;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class UncheckedRow implements Row {
    public final Table t;
    public final long k;
    /** The stored object. */
    public RealmModel o;
    final ArrayList<RealmModel> v = new ArrayList<>();
    HashMap<String, Object> p = new HashMap<>();

    UncheckedRow(Table table, long key) {
        t = table;
        k = key;
    }

    @Override
    public long G() {
        return k;
    }

    public Object get(long column) {
        String name = ColumnInfo.Z.get((int) column);
        return o == null ? p.get(name) : Table.g(o, name);
    }

    public void set(long column, Object value) {
        s(ColumnInfo.Z.get((int) column), value);
    }

    public void s(String name, Object value) {
        if (o == null) {
            p.put(name, value);
            return;
        }
        Field field = Table.f(t.c, name);
        Table.s(o, field, value);
        for (RealmModel view : v) {
            Table.s(view, field, value);
        }
    }

    /** Binds a new proxy: the first becomes the stored object, a later one gets its values. */
    public void a(RealmModel proxy) {
        if (o != null) {
            for (Field field : Table.F(t.c)) {
                Table.s(proxy, field, Table.g(field, o));
            }
            v.add(proxy);
            return;
        }
        o = proxy;
        for (Field field : Table.F(t.c)) {
            if (field.getType() == RealmList.class && Table.g(field, proxy) == null) {
                Table.s(proxy, field, new RealmList());
            }
        }
        p.forEach(this::s);
        p = null;
    }
}

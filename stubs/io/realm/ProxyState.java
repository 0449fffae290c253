// Stand-in for Realm's ProxyState (the realm and row of a proxy), with the copy, insert, detach
// and JSON work that the generated proxies hand over to it.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;

public final class ProxyState {
    public final BaseRealm e;
    public final UncheckedRow c;

    public ProxyState(RealmModel proxy) {
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        e = context.r;
        c = (UncheckedRow) context.w;
        if (c != null) {
            c.a(proxy);
        }
    }

    /**
     * Stores object with the objects it links, into the row holding its primary key if there is
     * one, else into a new row. Returns the row key when keys is set (insert), else the stored
     * object (copy); cache maps each input to the same.
     */
    static Object w(Realm realm, RealmModel object, boolean update, HashMap cache, boolean keys) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().e != null) {
            return keys ? (Object) ((RealmObjectProxy) object).b().c.k : object;
        }
        Object done = cache.get(object);
        if (done != null) {
            return done;
        }
        Class clazz = Table.m(object);
        Table table = realm.k0(clazz);
        String primaryKey = BaseRealm.M.l(clazz) ? realm.j.a(clazz).Y.get("") : null;
        long column = primaryKey == null ? -1 : ColumnInfo.Z.indexOf(primaryKey);
        Object key = primaryKey == null ? null : Table.g(object, primaryKey);
        // A row that already holds the same primary key is reused even when update is false, where
        // Realm's copyToRealm throws a primary key constraint exception instead.
        long rowKey = column < 0 ? -1 : table.f(column, key);
        UncheckedRow row = table.n(rowKey < 0 ? table.e(column, key) : rowKey);
        cache.put(object, keys ? (Object) row.k : row.o);
        for (Field field : Table.F(clazz)) {
            Object value = Table.g(field, object);
            if (value instanceof RealmModel) {
                value = l(realm, (RealmModel) value, update, cache, keys);
            } else if (field.getType() == RealmList.class) {
                RealmList list = new RealmList();
                for (Object item : value == null ? list : (RealmList) value) {
                    list.add(l(realm, (RealmModel) item, update, cache, keys));
                }
                value = list;
            }
            row.s(field.getName(), value);
        }
        return keys ? (Object) row.k : row.o;
    }

    /** The stored object for a linked one. */
    static Object l(Realm realm, RealmModel object, boolean update, HashMap cache, boolean keys) {
        Object done = cache.get(object);
        if (done == null) {
            done = keys ? (Object) BaseRealm.M.m(realm, (RealmObject) object, cache) : BaseRealm.M.a(realm, object, update, cache, Collections.emptySet());
        }
        return keys ? Table.R.get((Long) done).o : done;
    }

    /** An unmanaged copy of object and of the objects it links. */
    static RealmModel d(RealmModel object, int depth, HashMap cache) {
        if (object == null) {
            return null;
        }
        RealmObjectProxy.CacheData done = (RealmObjectProxy.CacheData) cache.get(object);
        if (done != null) {
            return done.b;
        }
        Class clazz = Table.m(object);
        RealmModel copy = (RealmModel) n(clazz);
        cache.put(object, new RealmObjectProxy.CacheData(depth, copy));
        for (Field field : Table.F(clazz)) {
            Object value = Table.g(field, object);
            if (value instanceof RealmModel) {
                value = d((RealmModel) value, depth + 1, cache);
            } else if (value instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object item : (RealmList) value) {
                    list.add(d((RealmModel) item, depth + 1, cache));
                }
                value = list;
            }
            Table.s(copy, field, value);
        }
        return copy;
    }

    /** Reads one JSON object into a new object of clazz and stores it. */
    static RealmModel e(Realm realm, Class clazz, JsonReader reader) throws IOException {
        RealmModel object = (RealmModel) n(clazz);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field field = Table.F(clazz).stream().filter(f -> f.getName().equals(name)).findFirst().orElse(null);
            Class type = field == null ? null : field.getType();
            Object value = null;
            // RealmList fields in the JSON are skipped here, where Realm's JSON import fills them.
            if (field == null || type == RealmList.class) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (type == String.class) {
                value = reader.nextString();
            } else if (type == int.class) {
                value = reader.nextInt();
            } else if (type == long.class) {
                value = reader.nextLong();
            } else if (type == boolean.class) {
                value = reader.nextBoolean();
            } else {
                value = BaseRealm.M.d(type, realm, reader);
            }
            Table.s(object, field, value);
        }
        reader.endObject();
        return BaseRealm.M.l(clazz) ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    static Object n(Class clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException(clazz.getName(), e);
        }
    }
}

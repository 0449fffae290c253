// Stand-in for Realm's OsObjectBuilder: collects column values, then makes a new row of them (O)
// or writes them into the row holding the same primary key, the first value given (Q).
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class OsObjectBuilder {
    final Table t;
    final LinkedHashMap<Long, Object> v = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set flags) {
        t = table;
    }

    /** addString */
    public void M(long column, Object value) {
        v.put(column, value);
    }

    /** addInteger */
    public void c(long column, Object value) {
        v.put(column, value);
    }

    /** addInteger (long) */
    public void d(long column, Object value) {
        v.put(column, value);
    }

    /** addBoolean */
    public void a(long column, Object value) {
        v.put(column, value);
    }

    /** addObject */
    public void v(long column, Object value) {
        v.put(column, value);
    }

    /** addNull */
    public void m(long column) {
        v.put(column, null);
    }

    /** createNewObject: the row, values pending until its proxy binds */
    public UncheckedRow O() {
        UncheckedRow row = t.add();
        v.forEach(row::set);
        return row;
    }

    /** updateExistingTopLevelObject */
    public void Q() {
        Map.Entry<Long, Object> key = v.entrySet().iterator().next();
        UncheckedRow row = t.n(t.f(key.getKey(), key.getValue()));
        v.forEach(row::set);
    }
}

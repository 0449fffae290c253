// Stand-in for Realm's TableQuery: builds a test over stored objects. Conditions join with AND, or
// with OR after g(); a() and b() open and close a group.
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.k0_2;

import java.util.ArrayDeque;
import java.util.function.Predicate;

public class TableQuery {
    public final ColumnInfo i;
    public boolean d = true;
    final ArrayDeque<Object[]> s = new ArrayDeque<>();
    Predicate<Object> p;
    boolean o;

    public TableQuery(ColumnInfo columnInfo) {
        i = columnInfo;
    }

    public final void q(Predicate<Object> condition) {
        p = p == null ? condition : o ? p.or(condition) : p.and(condition);
        o = false;
    }

    /** beginGroup */
    public final void a() {
        s.push(new Object[] {p, o});
        p = null;
        o = false;
    }

    /** endGroup */
    public final void b() {
        Predicate<Object> group = p == null ? x -> true : p;
        Object[] outer = s.pop();
        p = (Predicate<Object>) outer[0];
        o = (Boolean) outer[1];
        q(group);
    }

    /** or */
    public final void g() {
        o = true;
    }

    /** equalTo */
    public final void e(String field, Object value) {
        String name = i.f(field);
        q(x -> Table.eq(Table.g(x, name), value));
    }

    public final void c(OsKeyPathMapping mapping, String field, k0_2 value) {
        e(field, value.a);
    }

    public final void f(OsKeyPathMapping mapping, String field, k0_2 value) {
        e(field, value.a);
    }

    /** escapeFieldName */
    public static String d(String field) {
        return field;
    }

    /** A raw predicate of the form "field CONTAINS $n". */
    public final void r(String predicate, k0_2[] args) {
        String[] words = predicate.split(" ");
        String name = i.f(words[0]);
        Object value = args[Integer.parseInt(words[2].substring(1))].a;
        q(x -> {
            Object v = Table.g(x, name);
            return v != null && v.toString().contains(String.valueOf(value));
        });
    }

    public final boolean h(Object object) {
        return p == null || p.test(object);
    }
}

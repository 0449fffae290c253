// Stand-in for Realm's RealmQuery over the in-memory store.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Realm's queries throw IllegalStateException when the Realm is closed or used from another
 * thread; this stub checks neither and only locks the shared store while reading rows.
 */
public class RealmQuery<E> {
    public final Realm a;
    public final TableQuery b;
    final Class<E> c;
    Comparator<Object> s;

    public RealmQuery(Realm realm, Class<E> clazz) {
        a = realm;
        c = clazz;
        b = new TableQuery(realm.j.a(clazz));
    }

    public final long count() {
        return l().size();
    }

    public final RealmQuery<E> equalTo(String field, Boolean value) {
        b.e(field, value);
        return this;
    }

    public final RealmQuery<E> equalTo(String field, Integer value) {
        b.e(field, value);
        return this;
    }

    public final RealmQuery<E> equalTo(String field, String value) {
        b.e(field, value);
        return this;
    }

    public final RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(this);
        synchronized (a.e) {
            a.e.r.add(new WeakReference<>(results));
        }
        return results;
    }

    public final E findFirst() {
        ArrayList<E> found = l();
        return found.isEmpty() ? null : found.get(0);
    }

    public final RealmQuery<E> notEqualTo(String field, String value) {
        String name = b.i.f(field);
        b.q(x -> !Table.eq(Table.g(x, name), value));
        return this;
    }

    public final RealmQuery<E> greaterThan(String field, int value) {
        String name = b.i.f(field);
        b.q(x -> ((Number) Table.g(x, name)).intValue() > value);
        return this;
    }

    public final RealmQuery<E> sort(String field, Sort order) {
        String name = b.i.f(field);
        Comparator<Object> byField = Comparator.comparing(x -> (Comparable) Table.g(x, name), Comparator.nullsFirst(Comparator.naturalOrder()));
        s = order == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    /** The stored objects that match, in order. */
    final ArrayList<E> l() {
        ArrayList<E> found = new ArrayList<>();
        synchronized (a.e) {
            for (UncheckedRow row : a.k0(c).rows.values()) {
                if (row.o != null && b.h(row.o)) {
                    found.add((E) row.o);
                }
            }
        }
        if (s != null) {
            found.sort(s);
        }
        return found;
    }
}

// Stand-in for Realm's OsList: a list column of a row, holding the linked objects.
package io.realm.internal;

import io.realm.RealmList;

import java.util.List;

public final class OsList {
    final List a;

    public OsList(UncheckedRow row, long column) {
        List list = (List) row.get(column);
        if (list == null) {
            row.set(column, list = new RealmList());
        }
        a = list;
    }

    /** size */
    public long X() {
        return a.size();
    }

    /** setRow */
    public void U(long index, long rowKey) {
        a.set((int) index, Table.R.get(rowKey).o);
    }

    /** removeAll */
    public void I() {
        a.clear();
    }

    /** addRow */
    public void l(long rowKey) {
        a.add(Table.R.get(rowKey).o);
    }
}

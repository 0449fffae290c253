// Stand-in for Realm's OsObject: row creation.
package io.realm.internal;

public final class OsObject {
    public static long createRow(Table table) {
        return table.e(-1, null);
    }

    /**
     * A primary key already in the table gives a second row here, where Realm throws instead.
     */
    public static long createRowWithPrimaryKey(Table table, long column, Object primaryKey) {
        return table.e(column, primaryKey);
    }
}

package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of SummaryItem: its primary key.
 */
final class a2_2 extends ColumnInfo {
    a2_2(OsSchemaInfo schemaInfo) {
        a("xx");
    }
}

package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of Tip: no column by key.
 */
final class d2_2 extends ColumnInfo {
    d2_2(OsSchemaInfo schemaInfo) {
    }
}

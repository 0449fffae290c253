package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of ImageConfig: its primary key.
 */
final class u1_2 extends ColumnInfo {
    u1_2(OsSchemaInfo schemaInfo) {
        a("pk");
    }
}

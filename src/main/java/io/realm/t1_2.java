package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of ArticleImage: its primary key.
 */
final class t1_2 extends ColumnInfo {
    t1_2(OsSchemaInfo schemaInfo) {
        a("pk");
    }
}

package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of Tag: the column keys the mediator writes.
 */
final class c2_2 extends ColumnInfo {
    long e, f, g, h, i, j, k;

    c2_2(OsSchemaInfo schemaInfo) {
        e = a("tagId");
        f = a("tagName");
        g = a("tagColor");
        h = a("isProposed");
        i = a("isSelected");
        j = a("sections");
        k = a("modifiedAt");
    }
}

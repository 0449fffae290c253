package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of Push (Article2): the column keys the mediator writes.
 */
final class z1_2 extends ColumnInfo {
    long e, f, g, h, i, j;

    z1_2(OsSchemaInfo schemaInfo) {
        e = a("articleId", "summary");
        f = a("articleType");
        g = a("sectionId");
        h = a("title");
        i = a("date");
        j = a("read", "bookmarked");
    }
}

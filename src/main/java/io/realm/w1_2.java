package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of Counter (LabeledCount): the column keys the mediator writes.
 */
final class w1_2 extends ColumnInfo {
    long e, f, g;

    w1_2(OsSchemaInfo schemaInfo) {
        e = a("type");
        f = a("label");
        g = a("count");
    }
}

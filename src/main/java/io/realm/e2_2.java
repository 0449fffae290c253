package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of UserLoginItem: the column keys the mediator writes.
 */
final class e2_2 extends ColumnInfo {
    long e, f, g, h, i;

    e2_2(OsSchemaInfo schemaInfo) {
        e = a("pk");
        f = a("userName");
        g = a("serviceType");
        h = a("tokenType");
        i = a("accessToken");
    }
}

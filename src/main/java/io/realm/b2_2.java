package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of SurveyHistory: the column keys the mediator writes.
 */
final class b2_2 extends ColumnInfo {
    long e;

    b2_2(OsSchemaInfo schemaInfo) {
        e = a("id");
    }
}

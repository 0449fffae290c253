package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of QuizResult: the column keys the mediator writes.
 */
final class v1_2 extends ColumnInfo {
    long e, f, g, h, i;

    v1_2(OsSchemaInfo schemaInfo) {
        e = a("xx");
        f = a("quizType");
        g = a("score");
        h = a("scoresSum");
        i = a("scoreDescription");
    }
}

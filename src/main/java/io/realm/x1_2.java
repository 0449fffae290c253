/*
 * Holds one column key per column of the bookmarked entry table, 29 in all, each set in the
 * constructor from a with the column's name; schemaInfo is not used. Unlike y1_2 it has no pk or
 * feed columns, nested lists, match-entry or adhoc columns, and it adds bookmarkSaveDate.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of EntryItemBookmark: the column keys the mediator writes.
 */
final class x1_2 extends ColumnInfo {
    long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G;

    /**
     * Letters follow the column order: e is xx and G, the 29th, is commentsEnabled.
     */
    x1_2(OsSchemaInfo schemaInfo) {
        e = a("xx");
        f = a("sectionId");
        g = a("articleType");
        h = a("date");
        i = a("title");
        j = a("photoUrl");
        k = a("photoTitle");
        l = a("photoAuthor");
        m = a("author");
        n = a("category");
        o = a("categoryId");
        p = a("photosCount");
        q = a("commentsCount");
        r = a("slidesCount");
        s = a("readTime");
        t = a("lead");
        u = a("label");
        v = a("categoryBackground");
        w = a("categoryFont");
        x = a("photoImageConfig");
        y = a("videoUrl");
        z = a("url");
        A = a("specialType");
        B = a("matchInProgress");
        C = a("categoryColor");
        D = a("categoryLogoUrl");
        E = a("categorySource");
        F = a("bookmarkSaveDate");
        G = a("commentsEnabled");
    }
}

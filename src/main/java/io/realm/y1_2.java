/*
 * Holds one column key per column of the feed entry table, 46 in all, each set in the constructor
 * from a with the column's name; schemaInfo is not used. Beyond what x1_2 holds, it has pk,
 * feedTypeId and feedId, the nested relatedPhotos and summaryItems, the match-entry and adhoc
 * columns, and order, isFiltered, orderDate and savedAsBookmark. It has no bookmarkSaveDate.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column info of EntryItem: the column keys the mediator writes.
 */
final class y1_2 extends ColumnInfo {
    long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X;

    /**
     * Letters follow the column order: e is pk, h is xx, and X, the 46th, is adhocOverlayDisabled.
     */
    y1_2(OsSchemaInfo schemaInfo) {
        e = a("pk");
        f = a("feedTypeId");
        g = a("feedId");
        h = a("xx");
        i = a("sectionId");
        j = a("articleType");
        k = a("date");
        l = a("title");
        m = a("photoUrl");
        n = a("photoTitle");
        o = a("photoAuthor");
        p = a("author");
        q = a("category");
        r = a("categoryId");
        s = a("photosCount");
        t = a("commentsCount");
        u = a("slidesCount");
        v = a("readTime");
        w = a("lead");
        x = a("label");
        y = a("categoryBackground");
        z = a("categoryFont");
        A = a("relatedPhotos");
        B = a("summaryItems");
        C = a("photoImageConfig");
        D = a("videoUrl");
        E = a("url");
        F = a("matchEntryXx");
        G = a("matchEntryBody");
        H = a("matchEntryPhoto");
        I = a("matchEntryNote");
        J = a("specialType");
        K = a("noteEmbedType");
        L = a("matchInProgress");
        M = a("categoryColor");
        N = a("categoryLogoUrl");
        O = a("categorySource");
        P = a("commentsEnabled");
        Q = a("tip");
        R = a("order");
        S = a("isFiltered");
        T = a("orderDate");
        U = a("savedAsBookmark");
        V = a("adhocCustomIcon");
        W = a("adhocType");
        X = a("adhocOverlayDisabled");
    }
}

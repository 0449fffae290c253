// Stand-in for Realm's raw-predicate query helper (obfuscated io.realm.l0_2).
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class l0_2 {
    public static void a(TableQuery query, OsKeyPathMapping mapping, String predicate, k0_2[] args) {
        query.r(predicate, args);
    }
}

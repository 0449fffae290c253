// Stand-in for Realm's RealmSchema: the column info of each model class.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.HashMap;

public final class RealmSchema {
    public final OsKeyPathMapping e = new OsKeyPathMapping();
    final HashMap<Class, ColumnInfo> m = new HashMap<>();

    public ColumnInfo a(Class clazz) {
        return m.computeIfAbsent(clazz, k -> BaseRealm.M.b(k, null));
    }
}

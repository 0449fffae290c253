// Stand-in for Realm's OsObjectSchemaInfo: the schema name of one model class.
package io.realm.internal;

public final class OsObjectSchemaInfo {
    public final String a;

    public OsObjectSchemaInfo(String name) {
        a = name;
    }
}

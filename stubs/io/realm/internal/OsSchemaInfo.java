// Stand-in for Realm's OsSchemaInfo; column infos here need nothing from it.
package io.realm.internal;

public final class OsSchemaInfo {
}

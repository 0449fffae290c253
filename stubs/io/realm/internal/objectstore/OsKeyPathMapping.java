// Stand-in for Realm's OsKeyPathMapping; the in-memory queries resolve field names themselves.
package io.realm.internal.objectstore;

public final class OsKeyPathMapping {
}

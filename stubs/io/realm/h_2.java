// Stand-in for Realm's value RealmAny operator (obfuscated io.realm.h_2).
package io.realm;

public final class h_2 extends u_2 {
    public h_2(Object value) {
        a = value;
    }
}

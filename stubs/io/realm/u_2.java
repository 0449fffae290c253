// Stand-in for Realm's null RealmAny operator (obfuscated io.realm.u_2).
package io.realm;

public class u_2 {
    Object a;
}

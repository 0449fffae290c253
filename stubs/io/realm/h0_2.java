// Stand-in for Realm's Realm.Transaction (obfuscated io.realm.h0_2).
package io.realm;

public interface h0_2 {
    void g(i0_2 realm);
}

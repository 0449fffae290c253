// Stand-in for Realm's RealmAny (obfuscated io.realm.k0_2): one query argument.
package io.realm;

public final class k0_2 {
    public final Object a;

    public k0_2(u_2 operator) {
        a = operator.a;
    }

    public static k0_2 b(String value) {
        return new k0_2(new h_2(value));
    }
}

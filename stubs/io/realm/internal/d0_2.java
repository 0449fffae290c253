// Stand-in for Realm's VersionID (obfuscated io.realm.internal.d0_2): a store's commit count.
package io.realm.internal;

public final class d0_2 {
    public final long a;

    public d0_2(long version) {
        a = version;
    }
}

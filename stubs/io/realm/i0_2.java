// Stand-in for Realm under its obfuscated name io.realm.i0_2; every instance is one.
package io.realm;

public final class i0_2 extends Realm {
    i0_2(RealmConfiguration configuration) {
        super(configuration);
    }
}

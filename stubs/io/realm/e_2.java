// Stand-in for Realm's BaseRealm under its obfuscated name io.realm.e_2.
package io.realm;

public abstract class e_2 extends BaseRealm {
    e_2(RealmConfiguration configuration) {
        super(configuration);
    }
}

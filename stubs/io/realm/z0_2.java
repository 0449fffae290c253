// Stand-in for Realm's RealmList under its obfuscated name io.realm.z0_2.
package io.realm;

public class z0_2 extends RealmList {
}

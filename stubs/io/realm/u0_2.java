// Stand-in for Realm's RealmConfiguration.Builder (obfuscated io.realm.u0_2).
package io.realm;

public class u0_2 {
    /** name */
    public String b = "default.realm";
    /** schemaVersion */
    public long c;
    /** modules */
    public Object d;
    public boolean k;
    public boolean l;

    /** build */
    public RealmConfiguration a() {
        return new RealmConfiguration(b);
    }
}

// Stand-in for Realm's RealmConfiguration: c is the path that names the store. Its Builder keeps
// the fields that the app sets directly.
package io.realm;

public final class RealmConfiguration {
    public final String c;

    RealmConfiguration(String path) {
        c = path;
    }

    public static class Builder {
        /** name */
        public String b = "default.realm";
        /** schemaVersion */
        public long c;
        /** modules */
        public Object d;
        public boolean k;
        public boolean l;

        public RealmConfiguration build() {
            return new RealmConfiguration(b);
        }
    }
}

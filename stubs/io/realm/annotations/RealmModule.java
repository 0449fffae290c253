// Stand-in for Realm's @RealmModule annotation (io.realm.annotations.RealmModule).
package io.realm.annotations;

public @interface RealmModule {
}

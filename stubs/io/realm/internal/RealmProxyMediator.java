// Stand-in for Realm's RealmProxyMediator: what the generated module mediator implements.
package io.realm.internal;

import android.util.JsonReader;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class RealmProxyMediator {
    /** copyOrUpdate */
    public abstract RealmModel a(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);

    /** createColumnInfo */
    public abstract ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo);

    /** createDetachedCopy */
    public abstract RealmModel c(RealmModel object, HashMap cache);

    /** createUsingJsonStream */
    public abstract RealmModel d(Class clazz, Realm realm, JsonReader reader) throws IOException;

    /** getClazzImpl */
    public abstract Class e(String className);

    /** getExpectedObjectSchemaInfoMap */
    public abstract HashMap f();

    /** getModelClasses */
    public abstract Set h();

    /** getSimpleClassNameImpl */
    public abstract String k(Class clazz);

    /** hasPrimaryKeyImpl */
    public abstract boolean l(Class clazz);

    /** insertOrUpdate: returns the row key */
    public abstract long m(Realm realm, RealmObject object, HashMap cache);

    /** isEmbedded */
    public abstract boolean n(Class clazz);

    /** newInstance: the proxy bound to row */
    public abstract RealmModel o(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields);

    /** transformerApplied */
    public abstract boolean p();

    /** updateEmbeddedObject */
    public abstract void q(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags);

    public static RealmException g(Class clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    public static IllegalStateException i(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}

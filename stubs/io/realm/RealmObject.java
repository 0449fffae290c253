// Stand-in for Realm's RealmObject.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public abstract class RealmObject implements RealmModel {
    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    /** An unmanaged object is valid; a stored one until it is deleted. */
    public boolean isValid() {
        return !(this instanceof RealmObjectProxy) || Table.R.containsKey(((RealmObjectProxy) this).b().c.k);
    }

    public void deleteFromRealm() {
        UncheckedRow row = ((RealmObjectProxy) this).b().c;
        row.t.d(row);
    }
}

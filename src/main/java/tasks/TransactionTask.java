package tasks;

import io.realm.RealmModel;
import io.realm.h0_2;
import io.realm.i0_2;

/**
 * Realm writes; {@code id} 9 stores the signed-in user, replacing the record under its key.
 */
public final class TransactionTask implements h0_2 {
    public final Object payload;
    public final int id;

    public TransactionTask(Object payload, int id) {
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final void g(i0_2 realm) {
        if (id == 9) {
            realm.m0((RealmModel) payload);
        }
    }
}

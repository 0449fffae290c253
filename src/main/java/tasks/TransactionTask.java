package tasks;

import io.realm.RealmModel;
import io.realm.Realm;

/**
 * Realm writes; {@code id} 9 stores the signed-in user, replacing the record under its key.
 */
public final class TransactionTask implements Realm.Transaction {
    public final Object payload;
    public final int id;

    public TransactionTask(Object payload, int id) {
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final void execute(Realm realm) {
        if (id == 9) {
            realm.insertOrUpdate((RealmModel) payload);
        }
    }
}

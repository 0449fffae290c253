/*
 * Static helpers over LabeledCount records in the default Realm, looked up by their type field.
 * One reads the count of the type-0 record; the other runs a SaveLoginItemTask transaction on the
 * record of a given type.
 */
package app.core2;

import android.content.Context;

import io.realm.RealmQuery;
import io.realm.Realm;
import tasks.SaveLoginItemTask;
import pl.evdedex.plotek.model.realm.LabeledCount;

public final class CategoryStore {

    public final Context context;

    public CategoryStore(Context context) {
        this.context = context;
    }

    public static int getDefaultCount() {
        RealmQuery<LabeledCount> query = Realm.getDefaultInstance().where(LabeledCount.class);
        int type = 0;
        query.equalTo("type", type);
        LabeledCount count = query.findFirst();
        // Returns 0 when no record of type 0 exists.
        return count != null ? count.getCount() : 0;
    }

    public static void incrementCount(int realmType) {
        RealmQuery<LabeledCount> query = Realm.getDefaultInstance().where(LabeledCount.class);
        query.equalTo("type", realmType);
        LabeledCount labeledCount = query.findFirst();
        // With no record of the requested type, nothing is written.
        if (labeledCount != null) {
            SaveLoginItemTask task = new SaveLoginItemTask(labeledCount, 18);
            Realm.getDefaultInstance().executeTransaction(task);
        }
    }
}

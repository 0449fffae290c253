/*
 * Stores a label, an integer count and an integer type as a Realm object.
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LabeledCount extends RealmObject {
    public String label;
    public int count;
    public int type;

    public LabeledCount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Only type goes through a realmGet$/realmSet$ pair; label and count are read and written
     * directly by their plain accessors.
     */
    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

}

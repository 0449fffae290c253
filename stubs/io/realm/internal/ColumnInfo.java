// Stand-in for Realm's ColumnInfo. A column key names a model field; keys are shared by all classes.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ColumnInfo {
    /** Field names by column key. */
    public static final ArrayList<String> Z = new ArrayList<>();
    /** Field names by query name; "" names the first column (the primary key where there is one). */
    public final HashMap<String, String> Y = new HashMap<>();

    protected final long a(String name) {
        return a(name, name);
    }

    /** A column queried as name whose value lives in the model's field. */
    protected final long a(String name, String field) {
        Y.putIfAbsent("", field);
        Y.put(name, field);
        synchronized (Z) {
            int key = Z.indexOf(field);
            if (key < 0) {
                key = Z.size();
                Z.add(field);
            }
            return key;
        }
    }

    public final String f(String name) {
        return Y.getOrDefault(name, name);
    }
}

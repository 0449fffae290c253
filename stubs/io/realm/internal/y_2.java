// Stand-in for Realm's results iterator (obfuscated io.realm.internal.y_2), over a snapshot.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class y_2 implements Iterator {
    final ArrayList a;
    int b;

    protected y_2(Collection items) {
        a = new ArrayList(items);
    }

    @Override
    public boolean hasNext() {
        return b < a.size();
    }

    @Override
    public Object next() {
        return a.get(b++);
    }
}

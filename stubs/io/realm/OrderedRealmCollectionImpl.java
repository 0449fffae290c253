// Stand-in for Realm's OrderedRealmCollectionImpl: live query results.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final RealmQuery<E> q;
    List<E> l;
    /** Change listeners. */
    final ArrayList<Runnable> k = new ArrayList<>();
    /** The looper of the thread the results belong to. */
    final Looper h = Looper.myLooper();

    OrderedRealmCollectionImpl(RealmQuery<E> query) {
        q = query;
        l = query.l();
    }

    @Override
    public E get(int index) {
        return l.get(index);
    }

    @Override
    public int size() {
        return l.size();
    }

    /** Reruns the query after a commit and tells the listeners, on the results' own thread. */
    final void c() {
        if (h != null && h != Looper.myLooper()) {
            new Handler(h).post(this::c);
            return;
        }
        l = q.l();
        new ArrayList<>(k).forEach(Runnable::run);
    }

    public final boolean deleteAllFromRealm() {
        l.forEach(o -> ((RealmObject) o).deleteFromRealm());
        l = new ArrayList<>();
        return true;
    }
}

// Stand-in for Realm: objects are stored in memory per configuration, through the app's module
// mediator. Transactions run at once; after each commit live results refresh and tell their
// listeners.
package io.realm;

import android.content.Context;

import app.core.EntryListSorter;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class Realm extends BaseRealm {
    public static final Object k = new Object();
    static final ThreadLocal<Realm> T = new ThreadLocal<>();
    static Context C;
    static RealmConfiguration D = new RealmConfiguration.Builder().build();

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** A write run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Only the context is kept; a default configuration already exists, so getDefaultInstance
     * works without init, unlike Realm, which throws.
     */
    public static void init(Context context) {
        C = context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        D = configuration;
    }

    /** One instance per thread and configuration. */
    public static Realm getDefaultInstance() {
        Realm realm = T.get();
        if (realm == null || realm.c != D) {
            T.set(realm = new Realm(D));
        }
        return realm;
    }

    public final <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** One writer at a time, as with Realm's write lock. */
    public final void executeTransaction(Transaction transaction) {
        List<Object> results = new ArrayList<>();
        List<Runnable> callbacks;
        synchronized (e) {
            // Nothing is rolled back here if the transaction throws; Realm cancels the
            // transaction, discarding its writes, and rethrows.
            transaction.execute(this);
            e.v++;
            e.r.removeIf(ref -> ref.get() == null);
            e.r.forEach(ref -> results.add(ref.get()));
            callbacks = new ArrayList<>(e.realmNotifier.a);
            e.realmNotifier.a.clear();
        }
        for (Object live : results) {
            if (live != null) {
                ((OrderedRealmCollectionImpl) live).c();
            }
        }
        callbacks.forEach(Runnable::run);
    }

    /** Runs the transaction, then onSuccess. */
    public final void executeTransactionAsync(Transaction transaction, EntryListSorter onSuccess) {
        // Runs on the calling thread before returning, where Realm runs the transaction on a
        // background thread and calls onSuccess later.
        executeTransaction(transaction);
        if (onSuccess != null) {
            onSuccess.postSortedItems();
        }
    }

    public final void insertOrUpdate(RealmModel object) {
        M.m(this, (RealmObject) object, new HashMap());
    }

    public final <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) M.a(this, object, true, new HashMap(), new HashSet());
    }

    public final <E extends RealmModel> E copyToRealm(E object) {
        return (E) M.a(this, object, false, new HashMap(), new HashSet());
    }

    public final ArrayList copyFromRealm(Iterable objects) {
        ArrayList copies = new ArrayList();
        HashMap cache = new HashMap();
        for (Object object : objects) {
            copies.add(M.c((RealmModel) object, cache));
        }
        return copies;
    }

    /** getTable */
    public final Table k0(Class clazz) {
        synchronized (e) {
            return e.t.computeIfAbsent(clazz, k -> new Table(this, k));
        }
    }
}

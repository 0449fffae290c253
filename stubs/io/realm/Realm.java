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

public abstract class Realm extends e_2 {
    public static final Object k = new Object();
    static final ThreadLocal<i0_2> T = new ThreadLocal<>();
    static Context C;
    static RealmConfiguration D = new RealmConfiguration.Builder().build();

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** A write run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** init */
    public static void l0(Context context) {
        C = context;
    }

    public static void init(Context context) {
        l0(context);
    }

    /** setDefaultConfiguration */
    public static void n0(RealmConfiguration configuration) {
        D = configuration;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        n0(configuration);
    }

    /** getDefaultInstance: one instance per thread and configuration */
    public static i0_2 j0() {
        i0_2 realm = T.get();
        if (realm == null || realm.c != D) {
            T.set(realm = new i0_2(D));
        }
        return realm;
    }

    public static Realm getDefaultInstance() {
        return j0();
    }

    /** where */
    public final <E extends RealmModel> RealmQuery<E> o0(Class<E> clazz) {
        return new RealmQuery<>((i0_2) this, clazz);
    }

    public final <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return o0(clazz);
    }

    /** executeTransaction: one writer at a time, as with Realm's write lock */
    public final void h0(h0_2 transaction) {
        List<Object> results = new ArrayList<>();
        List<Runnable> callbacks;
        synchronized (e) {
            transaction.g((i0_2) this);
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

    public final void executeTransaction(Transaction transaction) {
        h0(realm -> transaction.execute(realm));
    }

    /** executeTransactionAsync: runs the transaction, then onSuccess */
    public final void i0(h0_2 transaction, EntryListSorter onSuccess) {
        h0(transaction);
        if (onSuccess != null) {
            onSuccess.postSortedItems();
        }
    }

    public final void executeTransactionAsync(Transaction transaction, EntryListSorter onSuccess) {
        i0(realm -> transaction.execute(realm), onSuccess);
    }

    /** insertOrUpdate */
    public final void m0(RealmModel object) {
        M.m(this, (RealmObject) object, new HashMap());
    }

    public final void insertOrUpdate(RealmModel object) {
        m0(object);
    }

    /** copyToRealmOrUpdate */
    public final <E extends RealmModel> E Z(E object) {
        return (E) M.a(this, object, true, new HashMap(), new HashSet());
    }

    public final <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return Z(object);
    }

    /** copyToRealm */
    public final <E extends RealmModel> E X(E object) {
        return (E) M.a(this, object, false, new HashMap(), new HashSet());
    }

    public final <E extends RealmModel> E copyToRealm(E object) {
        return X(object);
    }

    /** copyFromRealm */
    public final ArrayList S(Iterable objects) {
        ArrayList copies = new ArrayList();
        HashMap cache = new HashMap();
        for (Object object : objects) {
            copies.add(M.c((RealmModel) object, cache));
        }
        return copies;
    }

    public final ArrayList copyFromRealm(Iterable objects) {
        return S(objects);
    }

    /** getTable */
    public final Table k0(Class clazz) {
        synchronized (e) {
            return e.t.computeIfAbsent(clazz, k -> new Table(this, k));
        }
    }
}

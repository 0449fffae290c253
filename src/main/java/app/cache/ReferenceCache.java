/*
 * Synchronized map from CacheKey to a7.e_2 references, where the map keeps the result of a7.e_2.a
 * for each stored reference. get hands out another a7.e_2.a of the stored one, and drops and logs
 * entries for which a7.e_2.Q fails. put replaces the entry and passes the previous one to
 * a7.e_2.c. The two remove methods drop an entry by key alone, or only when the stored entry wraps
 * the same inner object.
 */
package app.cache;

import java.util.HashMap;
import java.util.Objects;

import app.storage2.CacheKey;
import h5.CloseableReference;
import p2.ViewBindings;

public final class ReferenceCache {

    public final HashMap entries;

    public ReferenceCache() {
        entries = new HashMap();
    }

    public final synchronized a7.e_2 get(CacheKey key) {
        Objects.requireNonNull(key);

        a7.e_2 result = null;
        a7.e_2 ref = (a7.e_2) entries.get(key);
        if (ref != null) {
            synchronized (ref) {
                if (a7.e_2.Q(ref)) {
                    result = a7.e_2.a(ref);
                    return result;
                }
                // An entry that fails Q is removed so later lookups miss at once, and this call
                // returns null.
                entries.remove(key);
                e5.a_2.f(
                        ReferenceCache.class,
                        "Found closed reference %d for key %s (%d)",
                        System.identityHashCode(ref),
                        key.b(),
                        System.identityHashCode(key));
            }
        }
        return result;
    }

    public final synchronized void logCount() {
        entries.size();
    }

    public final void remove(CacheKey key) {
        Objects.requireNonNull(key);

        a7.e_2 removed;
        synchronized (this) {
            removed = (a7.e_2) entries.remove(key);
        }
        // An absent key is a no-op. O and close run outside the map lock, and the finally block
        // closes the reference even if O throws.
        if (removed == null) return;
        try {
            removed.O();
        } finally {
            removed.close();
        }
    }

    public final synchronized void put(CacheKey key, a7.e_2 newRef) {
        Objects.requireNonNull(key);
        ViewBindings.a(a7.e_2.Q(newRef));
        // The map keeps its own reference; the one it held before under this key is closed.
        a7.e_2.c((a7.e_2) entries.put(key, a7.e_2.a(newRef)));
        logCount();
    }

    /**
     * Drops the entry of this key only if it holds the same buffer as newRef.
     */
    public final synchronized void remove(CacheKey key, a7.e_2 newRef) {
        CloseableReference existingRes;
        CloseableReference newRes;
        Objects.requireNonNull(key);
        Objects.requireNonNull(newRef);

        ViewBindings.a(a7.e_2.Q(newRef));

        a7.e_2 existing = (a7.e_2) entries.get(key);
        if (existing == null) {
            return;
        }

        existingRes = existing.m();
        newRes = newRef.m();

        boolean removed = false;
        try {
            // Compares the K() objects by identity, not equals; a null m() on either side leaves
            // the entry in place.
            if (existingRes != null && newRes != null && existingRes.K() == newRes.K()) {
                entries.remove(key);
                removed = true;
            }
        } finally {
            // On both paths, even if the comparison throws, the m() results go to
            // CloseableReference.m and the looked-up entry goes to a7.e_2.c.
            CloseableReference.m(newRes);
            CloseableReference.m(existingRes);
            a7.e_2.c(existing);
        }

        if (removed) {
            logCount();
        }
    }
}

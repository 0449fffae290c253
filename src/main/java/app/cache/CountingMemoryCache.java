/*
 * Reference-counted in-memory cache from CacheKey to values. cachedEntries holds every entry in
 * the cache, and exclusiveEntries holds, in LRU order, the subset that no client references;
 * trimming draws only from that subset. Clients get references from get() or put(), each built by
 * createReference, which raises the entry's refCount. An entry flagged isExclusive has left the
 * maps, and its stored reference is handed out for closing once its refCount is zero. Shared state
 * is guarded by this object's monitor, while closing and listener callbacks run after the lock is
 * released. Limits come from MemoryCacheParams, which are reloaded from the supplier at intervals.
 */
package app.cache;

import android.os.SystemClock;

import androidx.appcompat.widget.b0_2;

import app.storage2.CacheKey;
import app.wrappers.TaggedAdapter;

import h5.CloseableFuture;
import h5.CloseableReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

import p2.ViewBindings;

public final class CountingMemoryCache implements CacheBackend {

    public final ValueSizer valueSizer;
    public final LruCountingMap exclusiveEntries;
    public final LruCountingMap cachedEntries;
    public final d5.Supplier paramsSupplier;
    public MemoryCacheParams params;
    public long lastUpdateTimeMs;
    public final CacheEntryListener entryListener;

    public CountingMemoryCache(
            ValueSizer valueSizer,
            CacheConfig cacheConfig,
            d5.Supplier paramsSupplier,
            CacheEntryListener entryListener) {

        new WeakHashMap();

        this.valueSizer = valueSizer;

        exclusiveEntries = new LruCountingMap(new b0_2(this, valueSizer, 24, 0));
        cachedEntries    = new LruCountingMap(new b0_2(this, valueSizer, 24, 0));

        this.paramsSupplier = paramsSupplier;

        // Params are read once here and the timestamp is set, so the first reload waits one full
        // paramsCheckIntervalMs.
        params = (MemoryCacheParams) paramsSupplier.get();
        lastUpdateTimeMs = SystemClock.uptimeMillis();

        this.entryListener = entryListener;
    }

    /**
     * Accepts null, and a null listener is skipped. A listener that is not a TaggedAdapter throws
     * ClassCastException; otherwise it receives the entry's key with false.
     */
    public static void notifyEntryRemoved(CacheEntry entry) {
        if (entry == null) return;

        CacheEntryListener l = entry.listener;
        if (l != null) {
            ((TaggedAdapter) l).updateObserver(entry.key, false);
        }
    }

    @Override
    public final CloseableReference get(CacheKey key) {
        Objects.requireNonNull(key);

        CacheEntry entry;
        CloseableFuture reference;
        synchronized (this) {
            // A hit takes the entry out of the unused queue, so trimming cannot evict it while the
            // returned reference is alive; the removed entry is still reported after the lock is
            // dropped.
            entry = (CacheEntry) exclusiveEntries.remove(key);

            CacheEntry cached = (CacheEntry) cachedEntries.get(key);

            if (cached != null) {
                // On a hit the entry's refCount rises by one; on a miss null is returned.
                reference = createReference(cached);
            } else {
                reference = null;
            }
        }
        notifyEntryRemoved(entry);
        // Limits are refreshed and the cache trimmed on misses as well as hits, outside the lock.
        updateParamsIfNeeded();
        trimCache();
        return reference;
    }

    @Override
    public final CloseableReference put(CacheKey key, CloseableReference value) {
        CacheEntryListener listener = this.entryListener;
        return this.putInternal(key, value, listener);
    }

    public final CloseableFuture putInternal(
            CacheKey key, CloseableReference value, CacheEntryListener listener) {

        Objects.requireNonNull(key);
        Objects.requireNonNull(value);

        updateParamsIfNeeded();

        CacheEntry removedExclusive;
        CloseableFuture result;

        // Released only after the lock is dropped.
        CloseableFuture releasable = null;

        synchronized (this) {
            // Any previous entry under this key is detached from both maps. A former cached entry
            // is flagged isExclusive, and its stored reference is taken for release only if no
            // client still holds it.
            removedExclusive = (CacheEntry) exclusiveEntries.remove(key);

            CacheEntry removedCached = (CacheEntry) cachedEntries.remove(key);
            if (removedCached != null) {
                markExclusive(removedCached);
                releasable = this.getReferenceIfUnused(removedCached);
            }

            // The size check uses the inner value from value.K(); if it fails, nothing is stored
            // and null is returned, while the old entry stays removed.
            if (!this.canCache(value.K())) {
                result = null;
            } else {
                CacheEntry newEntry = new CacheEntry(key, value, listener);
                this.cachedEntries.put(key, newEntry);
                // The new entry starts with refCount 1 from this reference and is not in the
                // unused queue.
                result = this.createReference(newEntry);
            }
        }

        CloseableReference.m(releasable);

        notifyEntryRemoved(removedExclusive);
        trimCache();
        return result;
    }

    /**
     * Counts only in-use entries. Example: with maxCacheSize 4194304, 3145728 bytes in use and a
     * 2097152-byte value, 3145728 <= 2097152 fails. The subtracted forms do not overflow when a
     * limit is Integer.MAX_VALUE.
     */
    public final synchronized boolean canCache(Object obj) {
        int size = valueSizer.sizeOf(obj);
        return size <= params.maxCacheEntrySize
                && getEntryCount() <= params.maxCacheEntries - 1
                && getSizeInBytes() <= params.maxCacheSize - size;
    }

    public final synchronized void decrementUseCount(CacheEntry entry) {
        ViewBindings.d(entry.refCount > 0);
        entry.refCount--;
    }

    /**
     * Entries held by clients, which is all cached entries minus the unused queue; getSizeInBytes
     * is the same difference in bytes.
     */
    public final synchronized int getEntryCount() {
        return cachedEntries.getCount() - exclusiveEntries.getCount();
    }

    public final synchronized int getSizeInBytes() {
        return cachedEntries.getSizeInBytes() - exclusiveEntries.getSizeInBytes();
    }

    public final synchronized void incrementUseCount(CacheEntry entry) {
        ViewBindings.d(!entry.isExclusive);
        entry.refCount++;
    }

    /**
     * Flags an entry as detached; from then on tryPutIntoCache refuses it, and
     * getReferenceIfUnused returns its reference once refCount is 0.
     */
    public final synchronized void markExclusive(CacheEntry entry) {
        Objects.requireNonNull(entry);
        ViewBindings.d(!entry.isExclusive);
        entry.isExclusive = true;
    }

    public final synchronized void markAllExclusive(ArrayList entries) {
        if (entries != null) {
            Iterator iter = entries.iterator();
            while (iter.hasNext()) {
                CacheEntry entry = (CacheEntry) iter.next();
                markExclusive(entry);
            }
        }
    }

    /**
     * Puts the entry back into the unused queue, making it evictable, only if it is still cached
     * and no client holds it.
     */
    public final synchronized boolean tryPutIntoCache(CacheEntry entry) {
        if (entry.isExclusive || entry.refCount != 0) return false;
        exclusiveEntries.put(entry.key, entry);
        return true;
    }

    /**
     * Each limit for the unused queue is the smaller of the queue cap and the room left by in-use
     * entries. Example: maxCacheEntries 256 with 250 in use and an uncapped queue gives maxCount
     * 6, so a queue of 10 loses its 4 least recently used entries.
     */
    public final void trimCache() {
        ArrayList toTrim;
        synchronized (this) {
            int maxCount = Math.min(
                    params.maxEvictionQueueEntries,
                    params.maxCacheEntries - getEntryCount());

            int maxSize = Math.min(
                    params.maxEvictionQueueSize,
                    params.maxCacheSize - getSizeInBytes());

            toTrim = collectEntriesToTrim(maxCount, maxSize);
            markAllExclusive(toTrim);
        }

        // Trimmed entries came from the unused queue and are now flagged, so their stored
        // references go to CloseableReference.m outside the lock.
        if (toTrim != null) {
            Iterator iter = toTrim.iterator();
            while (iter.hasNext()) {
                CacheEntry entry = (CacheEntry) iter.next();
                CloseableReference ref = getReferenceIfUnused(entry);
                CloseableReference.m(ref);
            }
        }

        // Listeners hear of each trimmed entry only after every trimmed reference has been handed
        // off.
        if (toTrim != null) {
            Iterator iter = toTrim.iterator();
            while (iter.hasNext()) {
                CacheEntry entry = (CacheEntry) iter.next();
                notifyEntryRemoved(entry);
            }
        }
    }

    /**
     * Reloads params once paramsCheckIntervalMs has passed. Example: with an interval of 300000
     * and a last update at 1000, calls at uptime 301000 or later reload, and earlier calls return
     * unchanged.
     */
    public final synchronized void updateParamsIfNeeded() {
        if (lastUpdateTimeMs + params.paramsCheckIntervalMs > SystemClock.uptimeMillis()) return;

        lastUpdateTimeMs = SystemClock.uptimeMillis();
        params = (MemoryCacheParams) paramsSupplier.get();
    }

    /**
     * Raises refCount and wraps the entry's inner value, taken from entry.reference.K(), with a
     * HeartBeatStore bound to this cache and this entry, building a new wrapper on every call.
     */
    public final synchronized CloseableFuture createReference(CacheEntry entry) {
        this.incrementUseCount(entry);
        CloseableFuture reference = CloseableReference.S(entry.reference.K(), new HeartBeatStore(this, entry));
        return reference;
    }

    /**
     * Returns the stored reference only for a detached entry with no holders, else null; callers
     * pass it to CloseableReference.m after the lock is dropped.
     */
    public final synchronized CloseableFuture getReferenceIfUnused(CacheEntry entry) {
        Objects.requireNonNull(entry);
        return entry.isExclusive && entry.refCount == 0 ? entry.reference : null;
    }

    /**
     * Removes only a key that sits in the unused queue; keys held by clients or absent give null.
     * The stored reference is returned rather than closed here, and the listener is notified after
     * the lock.
     */
    public final CloseableFuture remove(CacheKey key) {
        CacheEntry entry;
        CloseableFuture v;
        boolean flag = false;
        synchronized (this) {
            entry = (CacheEntry) exclusiveEntries.remove(key);
            if (entry != null) {
                CacheEntry cached = (CacheEntry) cachedEntries.remove(key);
                Objects.requireNonNull(cached);
                boolean ok;
                if (cached.refCount == 0) {
                    ok = true;
                } else {
                    ok = false;
                }
                ViewBindings.d(ok);
                v = cached.reference;
                flag = true;
            } else {
                v = null;
            }
        }
        if (flag) {
            notifyEntryRemoved(entry);
        }
        return v;
    }

    public final synchronized ArrayList collectEntriesToTrim(int count, int size) {
        // A limit goes negative when in-use entries already exceed the totals; it is clamped to 0,
        // so the whole unused queue is drained.
        int maxCount = Math.max(count, 0);
        int maxSize = Math.max(size, 0);

        // Null rather than an empty list means nothing to trim; every caller checks for it.
        if (exclusiveEntries.getCount() <= maxCount && exclusiveEntries.getSizeInBytes() <= maxSize) {
            return null;
        }

        ArrayList result = new ArrayList();

        while (exclusiveEntries.getCount() > maxCount || exclusiveEntries.getSizeInBytes() > maxSize) {
            // Evicts the least recently used entry first, dropping its key from both maps so the
            // entry is no longer cached.
            Object lruKey = (Object) this.exclusiveEntries.getLruKey();
            exclusiveEntries.remove(lruKey);
            CacheEntry entry = (CacheEntry) cachedEntries.remove(lruKey);
            result.add(entry);
        }

        return result;
    }
}

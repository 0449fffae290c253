/*
 * Decorator that forwards get and put to another CacheBackend and reports the outcome of each call
 * to a listener.
 */
package app.cache;

import app.storage2.CacheKey;
import h5.CloseableReference;

public final class ListeningMemoryCache implements CacheBackend {

    public final CacheBackend delegate;
    public final CacheEventListener listener;

    public ListeningMemoryCache(
            CacheBackend delegate,
            CacheEventListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final CloseableReference get(CacheKey key) {
        CloseableReference reference = this.delegate.get(key);
        CacheEventListener listener = this.listener;
        // A null result from the delegate counts as a miss.
        if (reference == null) {
            listener.onCacheMiss(key);
        } else {
            listener.onCacheHit(key);
        }

        return reference;
    }

    @Override
    public final CloseableReference put(CacheKey key, CloseableReference value) {
        // The put is reported before delegating, so it is reported even when the delegate stores
        // nothing and returns null.
        this.listener.onCachePut(key);
        return this.delegate.put(key, value);
    }
}

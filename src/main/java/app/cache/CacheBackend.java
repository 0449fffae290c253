/*
 * Contract for caches that look up and store closeable references by key.
 */
package app.cache;

import app.storage2.CacheKey;
import h5.CloseableReference;

public interface CacheBackend {
    CloseableReference get(CacheKey key);

    CloseableReference put(CacheKey key, CloseableReference value);
}

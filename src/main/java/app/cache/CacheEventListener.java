/*
 * Observer told of each cache hit, miss and put, by key.
 */
package app.cache;

import app.storage2.CacheKey;

public interface CacheEventListener {
    void onCacheHit(CacheKey key);

    void onCacheMiss(CacheKey key);

    void onCachePut(CacheKey key);
}

// Stands in for Fresco's MemoryCacheParams (the memory cache limits the params suppliers build).
package app.cache;

public class MemoryCacheParams {

    public MemoryCacheParams(int maxCacheSize, int maxCacheEntries, int maxEvictionQueueSize, int maxEvictionQueueEntries, int maxCacheEntrySize, long paramsCheckIntervalMs) {
    }
}

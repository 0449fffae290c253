// Stands in for Fresco's ImageCacheStatsTracker, as the cache listener holds it.
package app.cache;

public interface CacheObserver {
}

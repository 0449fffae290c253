// Stands in for Fresco's CountingMemoryCache.EntryStateObserver (its one method is called on
// TaggedAdapter directly).
package app.cache;

public interface CacheEntryListener {
}

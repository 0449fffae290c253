// Stands in for the Fresco memory cache's trim strategy type, as EmptyCacheConfig implements it.
package app.cache;

public interface CacheConfig {
}

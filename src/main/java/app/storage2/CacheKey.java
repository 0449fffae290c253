/*
 * Defines a cache key as a string form, a cacheability flag and value-based equals/hashCode that
 * implementations must supply.
 */
package app.storage2;

public interface CacheKey {
    boolean isCacheable();

    String getKeyString();

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}

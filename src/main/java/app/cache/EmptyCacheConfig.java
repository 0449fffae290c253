/*
 * A CacheConfig implementation that adds no members or behavior.
 */
package app.cache;

public final class EmptyCacheConfig implements CacheConfig {}

/*
 * Caches by a single string: equality, hash and toString all use that string. isCacheable reports
 * the flag given at construction.
 */
package app.storage2;

public final class SimpleCacheKey implements CacheKey {
    public final String key;
    public final boolean isResourceId;

    public SimpleCacheKey(String str) {
        // The one-argument form sets the flag to false.
        this(str, false);
    }

    public SimpleCacheKey(String str, boolean tf) {
        // A null string throws NullPointerException.
        str.getClass();
        this.key = str;
        this.isResourceId = tf;
    }

    @Override
    public final String getKeyString() {
        return this.key;
    }

    @Override
    public final boolean isCacheable() {
        return this.isResourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleCacheKey) {
            // isResourceId is ignored here, so "a" with true and "a" with false are equal and hash
            // alike.
            return this.key.equals(((SimpleCacheKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}

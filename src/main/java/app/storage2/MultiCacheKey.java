/*
 * Combines several cache keys into one. It compares and hashes by its list, reports the first
 * key's string and is never cacheable.
 */
package app.storage2;

import java.util.List;

public final class MultiCacheKey implements CacheKey {
    public final List keys;

    public MultiCacheKey(List<CacheKey> list) {
        // A null list throws NullPointerException. The list is stored as given, so later changes
        // to it change this key's equality and hash.
        list.getClass();
        this.keys = list;
    }

    @Override
    public final String getKeyString() {
        // An empty list throws IndexOutOfBoundsException here.
        return ((CacheKey) this.keys.get(0)).getKeyString();
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultiCacheKey) {
            // Order matters: keys built from [a, b] and from [b, a] are not equal.
            return this.keys.equals(((MultiCacheKey) obj).keys);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiCacheKey:" + this.keys.toString();
    }
}

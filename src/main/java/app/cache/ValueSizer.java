/*
 * Reports a value's size; CountingMemoryCache checks it against its byte limits.
 */
package app.cache;

public interface ValueSizer {
    int sizeOf(Object value);
}

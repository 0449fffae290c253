/*
 * Builds small cache limits from the JVM heap ceiling, clamped to int, on each get() call.
 */
package app.cache;

import java.util.concurrent.TimeUnit;

public final class RuntimeMemoryParamsSupplier implements d5.Supplier {
    public static final long DEFAULT_TTL_MS =
            TimeUnit.MINUTES.toMillis(5);

    @Override
    public Object get() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        int size;
        if ((long) Integer.MAX_VALUE > maxMemory) {
            size = (int) maxMemory;
        } else {
            size = Integer.MAX_VALUE;
        }

        int maxSize;
        // Under 16 MiB gives 1 MiB, under 32 MiB gives 2 MiB, and otherwise 4 MiB; a 512 MiB heap
        // thus gets 4194304, and its eighth is 524288.
        if (size < 16777216) {
            maxSize = 1048576;
        } else if (size < 33554432) {
            maxSize = 2097152;
        } else {
            maxSize = 4194304;
        }

        int perEntryLimit = maxSize / 8;
        return new MemoryCacheParams(maxSize, Integer.MAX_VALUE, maxSize, Integer.MAX_VALUE, perEntryLimit, DEFAULT_TTL_MS);
    }
}

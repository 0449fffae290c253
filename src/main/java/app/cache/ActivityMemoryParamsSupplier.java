/*
 * Builds memory cache limits from the device's per-app memory class, which ActivityManager reports
 * in megabytes; each get() queries it again and returns a new MemoryCacheParams that carries
 * DEFAULT_TTL_MS of five minutes.
 */
package app.cache;

import android.app.ActivityManager;

import java.util.concurrent.TimeUnit;

public final class ActivityMemoryParamsSupplier implements d5.Supplier {

    public static final long DEFAULT_TTL_MS =
            TimeUnit.MINUTES.toMillis(5L);

    public final ActivityManager activityManager;

    public ActivityMemoryParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public final Object get() {
        // Converts megabytes to bytes; for example, a memory class of 256 gives 268435456.
        int memClass = activityManager.getMemoryClass() * 1048576;
        int maxSize = Math.min(memClass, Integer.MAX_VALUE);

        int cacheSize;

        // Below 32 MiB the result is 4 MiB, below 64 MiB it is 6 MiB, and otherwise it is a
        // quarter, so 268435456 gives 67108864.
        if (maxSize < 33554432) {
            cacheSize = 4194304;
        } else if (maxSize < 67108864) {
            cacheSize = 6291456;
        } else {
            cacheSize = maxSize / 4;
        }
        return new MemoryCacheParams(
                cacheSize,
                256,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                DEFAULT_TTL_MS);
    }
}

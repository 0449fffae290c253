// Stand-in for Firebase Remote Config's ConfigCacheClient: d puts a container (written to its file
// on the executor), b gets the cached one.
package config;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class ConfigCache {
    public final ConfigFileStore storage;
    private final Executor executor;
    private ConfigContainer cached;

    public ConfigCache(Executor executor, Context context, String fileName) {
        this.executor = executor;
        this.storage = new ConfigFileStore(context, fileName);
    }

    /** Puts the container: it is cached and written to the file. */
    public Task<ConfigContainer> d(ConfigContainer container) {
        synchronized (this) {
            cached = container;
        }
        return Tasks.call(executor, () -> {
            storage.write(container);
            return container;
        });
    }

    /** Gets the cached container, read from the file the first time; null when there is none. */
    public Task<ConfigContainer> b() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                if (cached == null) {
                    cached = storage.read();
                }
                return cached;
            }
        });
    }

    /** The container in memory, if any. */
    public synchronized ConfigContainer cached() {
        return cached;
    }
}

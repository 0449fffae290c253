// Stand-in for Firebase's FirebaseRemoteConfig (also named be.a_2 and config.RemoteConfig by the
// code): a is the context, c the executor, f the defaults cache, g the fetch handler and metadata
// the settings store. No server is asked: values come from the fetched cache, else the defaults.
package remoteconfig;

import android.content.Context;
import ce.e_2;
import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigMetadata;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfig {
    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigCache f;
    public final e_2 g;
    public final ConfigMetadata metadata;

    public RemoteConfig(Context context) {
        this.a = context;
        this.f = new ConfigCache(c, context, "frc_defaults.json");
        this.g = new e_2(c, new ConfigCache(c, context, "frc_fetch.json"));
        this.metadata = new ConfigMetadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        for (ConfigCache cache : new ConfigCache[] {g.f, f}) {
            ConfigContainer container = cache.cached();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}

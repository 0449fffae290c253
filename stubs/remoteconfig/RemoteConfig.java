// Stand-in for Firebase's FirebaseRemoteConfig (also named be.a_2 by the code): a is the context,
// c the executor, f the defaults cache, g the fetch handler and metadata the settings store. No
// server is asked: a fetch finds the cached values.
package remoteconfig;

import android.content.Context;
import ce.e_2;
import config.ConfigCache;
import config.ConfigMetadata;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfig {
    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor();
    public final ConfigCache f;
    public final e_2 g;
    public final ConfigMetadata metadata;

    public RemoteConfig(Context context) {
        this.a = context;
        this.f = new ConfigCache(c, context, "frc_defaults.json");
        this.g = new e_2(c, new ConfigCache(c, context, "frc_fetch.json"));
        this.metadata = new ConfigMetadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }
}

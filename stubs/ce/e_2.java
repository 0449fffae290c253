// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated ce.e_2): c is its executor
// and f the cache of fetched values.
package ce;

import config.ConfigCache;
import java.util.concurrent.Executor;

public class e_2 {
    public final Executor c;
    public final ConfigCache f;

    public e_2(Executor executor, ConfigCache fetched) {
        this.c = executor;
        this.f = fetched;
    }
}

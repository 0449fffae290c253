// Stands in for the Twitter Kit's SessionManager (obfuscated name used by the code): c holds the
// user sessions by id, d() restores them from storage. The app signs no user in to Twitter, so no
// user session is ever stored and the map stays empty.
package pl.evdedex.twitter_sdk.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class x_2 {
    public final Map<Long, g0_2> c = new ConcurrentHashMap<>();

    public void d() {
    }
}

// Stand-in for Firebase Remote Config's RemoteConfigComponent (obfuscated be.h_2): makes the
// default FirebaseRemoteConfig.
package be;

import cc.AppContextProvider;
import remoteconfig.RemoteConfig;

public class h_2 {
    private RemoteConfig defaultConfig;

    /** The default RemoteConfig, made on first use. */
    public synchronized RemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(AppContextProvider.getInstance().getApplicationContext());
        }
        return defaultConfig;
    }
}

package pl.evdedex.twitter_sdk.sdk;

import android.app.Application;

import lifecycle.LifecycleMonitor;

/**
 * The started Twitter client. The application assigns instance once at start; defaultConfig
 * points the API at the server the system property "plotek.server" names, or at Twitter's
 * own API when it is unset.
 */
public final class TwitterCore {
    public static final TwitterConfig defaultConfig =
            new TwitterConfig(System.getProperty("plotek.server", "https://api.twitter.com/") + "1.1/");
    public static volatile TwitterCore instance;

    public final Object settings;
    public final TwitterConfig config;
    /** Activity callbacks of the application, for the session upkeep. */
    public final LifecycleMonitor lifecycleMonitor;

    public TwitterCore(Object settings) {
        this.settings = settings;
        this.config = defaultConfig;
        lifecycleMonitor = new LifecycleMonitor((Application) ((com.facebook.f_2) settings).context);
    }

    public static TwitterCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TwitterCore is not started");
        }
        return instance;
    }
}

package pl.evdedex.twitter_sdk.sdk;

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

    public TwitterCore(Object settings) {
        this.settings = settings;
        this.config = defaultConfig;
    }

    public static TwitterCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TwitterCore is not started");
        }
        return instance;
    }
}

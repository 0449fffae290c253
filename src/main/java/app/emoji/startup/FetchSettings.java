package app.emoji.startup;

/**
 * Remote config fetch settings, taken from the settings builder; BackgroundTask (task 26) stores
 * them in the config metadata.
 */
public final class FetchSettings {
    public final long fetchTimeout;
    public final long minimumFetchInterval;

    public FetchSettings(be.f_2 builder) {
        this.fetchTimeout = builder.a;
        this.minimumFetchInterval = builder.b;
    }
}

package pl.evdedex.twitter_sdk.sdk;

/**
 * Settings of the Twitter client: the base URL of the API its requests go to.
 */
public final class TwitterConfig {
    public final String apiBaseUrl;

    public TwitterConfig(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }
}

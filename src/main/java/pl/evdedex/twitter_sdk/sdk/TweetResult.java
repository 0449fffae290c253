package pl.evdedex.twitter_sdk.sdk;

/**
 * A successful answer of the API: the parsed value.
 */
public final class TweetResult {
    public final Object data;

    public TweetResult(Object data) {
        this.data = data;
    }
}

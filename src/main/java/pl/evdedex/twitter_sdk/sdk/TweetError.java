package pl.evdedex.twitter_sdk.sdk;

/**
 * A failed API request.
 */
public final class TweetError extends Exception {

    public TweetError(String message, Throwable cause) {
        super(message, cause);
    }
}

package pl.evdedex.twitter_sdk.sdk;

/**
 * Receives the result of a tweet request. Built around another callback, it hands each result
 * on to it; subclasses handle the results themselves.
 */
public class TweetCallback {
    public final TweetCallback delegate;
    public final Object session;
    public final Object owner;

    public TweetCallback() {
        this(null, null, null);
    }

    public TweetCallback(TweetCallback delegate, Object session, Object owner) {
        this.delegate = delegate;
        this.session = session;
        this.owner = owner;
    }

    public void success(TweetResult result) {
        delegate.success(result);
    }

    public void failure(TweetError error) {
        delegate.failure(error);
    }
}

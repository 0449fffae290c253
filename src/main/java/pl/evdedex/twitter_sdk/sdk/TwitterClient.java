package pl.evdedex.twitter_sdk.sdk;

/**
 * Start-up of the Twitter client, as InitTask's default kind runs it: the sessions are loaded,
 * then the client starts. Tweets are read as a guest, so both session holders are the one guest
 * store; sessionHandler renews its session in the background when the lifecycle monitor asks.
 */
public final class TwitterClient {
    public static TwitterClient instance;

    public final SessionStore sessionManager;
    public final SessionStore storage;
    public final Runnable sessionHandler;

    public TwitterClient(SessionStore store) {
        sessionManager = store;
        storage = store;
        sessionHandler = () -> new Thread(store::refresh).start();
    }

    /** Starts the tweet loader. */
    public void start() {
        TwitterSdk.init();
    }
}

package pl.evdedex.twitter_sdk.sdk;

/**
 * The session tweet requests run in. Tweets are read as a guest, so there is no user session.
 */
public final class TweetSessions {

    private TweetSessions() {
    }

    public static Object current() {
        return null;
    }
}

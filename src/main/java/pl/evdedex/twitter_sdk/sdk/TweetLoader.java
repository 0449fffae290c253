package pl.evdedex.twitter_sdk.sdk;

import android.content.Context;

/**
 * A tweet view filled from a loaded tweet.
 */
public class TweetLoader extends Tweet {

    public TweetLoader(Context context) {
        super(context);
    }

    /**
     * Id of the tweet shown; 0 while none is.
     */
    public long getTweetId() {
        return 0;
    }
}

package pl.evdedex.twitter_sdk.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for links in tweets.
 */
public final class TweetIntents {

    private TweetIntents() {
    }

    /**
     * Returns false when no activity accepted the intent.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

package pl.evdedex.twitter_sdk.sdk;

import android.util.Log;

/**
 * Writes the client's errors to the Android log.
 */
public final class TwitterLogger {
    private static final TwitterLogger INSTANCE = new TwitterLogger();

    public static TwitterLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

package pl.evdedex.twitter_sdk.sdk;

import android.content.Context;

/**
 * The application context the Twitter client works in.
 */
public final class TwitterContext {
    public final Context context;

    public TwitterContext(Context context) {
        this.context = context.getApplicationContext();
    }
}

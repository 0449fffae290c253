package pl.evdedex.twitter_sdk.sdk;

import android.view.View;

/**
 * Opens the links of a tweet view's text.
 */
public final class TweetUrlClickHandler {
    public final View view;

    public TweetUrlClickHandler(View view) {
        this.view = view;
    }
}

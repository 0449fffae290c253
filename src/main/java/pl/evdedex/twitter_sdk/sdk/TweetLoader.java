package pl.evdedex.twitter_sdk.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the views that show a loaded tweet.
 */
public class TweetLoader extends LinearLayout {

    public TweetLoader(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}

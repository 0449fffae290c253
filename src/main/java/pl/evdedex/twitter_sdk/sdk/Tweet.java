package pl.evdedex.twitter_sdk.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the views that show one tweet. VIEW_TYPE tells the tweet views apart from other rows.
 */
public class Tweet extends LinearLayout {
    public static final int VIEW_TYPE = 0;

    public Tweet(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}

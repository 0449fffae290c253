package pl.evdedex.twitter_sdk.sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import tweet.TweetData;

/**
 * Shows one tweet in the given style: its author's name and handle, then its text.
 */
public final class TweetView extends TweetLoader {
    public final TweetData tweet;

    public TweetView(Context context, TweetData tweet, int styleRes) {
        super(new ContextThemeWrapper(context, styleRes));
        this.tweet = tweet;
        TextView author = new TextView(getContext());
        author.setTypeface(Typeface.DEFAULT_BOLD);
        author.setText(tweet.user.name + " @" + tweet.user.screenName);
        addView(author);
        TextView text = new TextView(getContext());
        text.setText(tweet.text);
        addView(text);
    }
}

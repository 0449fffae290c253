package pl.evdedex.twitter_sdk.sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import app.ui.feed.ActionClickListener;

import tweet.TweetData;

/**
 * Shows one tweet in the given style: its author's name and handle, then its text. A tap on the
 * author opens the author's profile.
 */
public final class TweetView extends TweetLoader {
    public final TweetData tweet;

    public TweetView(Context context, TweetData tweet, int styleRes) {
        super(new ContextThemeWrapper(context, styleRes));
        this.tweet = tweet;
        TextView author = new TextView(getContext());
        author.setTypeface(Typeface.DEFAULT_BOLD);
        author.setText(tweet.user.name + " @" + tweet.user.screenName);
        author.setOnClickListener(new ActionClickListener(this, tweet, 3));
        addView(author);
        TextView text = new TextView(getContext());
        text.setText(tweet.text);
        addView(text);
    }

    @Override
    public long getTweetId() {
        return tweet.id;
    }
}

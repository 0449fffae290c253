/*
 * Receives the result of a tweet load for a TweetViewHolder. On success it wraps the returned data
 * in a TweetView styled with CustomTweet, stores it as the holder's loader and makes it the
 * container's only child.
 */
package app.article.holder;

import tweet.TweetData;
import pl.evdedex.plotek.R;
import pl.evdedex.twitter_sdk.sdk.TweetCallback;
import pl.evdedex.twitter_sdk.sdk.TweetError;
import pl.evdedex.twitter_sdk.sdk.TweetResult;
import pl.evdedex.twitter_sdk.sdk.TweetView;

public final class TweetRenderer extends TweetCallback {

    public final TweetViewHolder host;

    public TweetRenderer(final TweetViewHolder host) {
        this.host = host;
    }

    @Override
    public void failure(final TweetError cause) {
        // Failures are ignored; the container is left as it is.
    }

    @Override
    public void success(TweetResult response) {
        // The result's data is cast to TweetData, so data of another type throws
        // ClassCastException.
        TweetData data = (TweetData) response.data;
        host.loader = new TweetView(host.context, data, R.style.CustomTweet);

        // Existing children are removed first, so repeated successes leave exactly one tweet view.
        if (host.tweetContainer.getChildCount() > 0) host.tweetContainer.removeAllViews();

        host.tweetContainer.addView(host.loader);
    }
}

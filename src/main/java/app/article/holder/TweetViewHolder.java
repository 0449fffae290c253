/*
 * Holds the container for an embedded tweet and starts loading it. fetchTweet builds a
 * TweetRenderer for this holder and asks the SDK client to load the tweet. The renderer is passed
 * as both handlers of a TweetCallback, together with the current session.
 */
package app.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.evdedex.plotek.R;
import pl.evdedex.twitter_sdk.sdk.TweetCallback;
import pl.evdedex.twitter_sdk.sdk.TweetLoader;
import pl.evdedex.twitter_sdk.sdk.TweetSessions;
import pl.evdedex.twitter_sdk.sdk.TwitterSdk;

public final class TweetViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final LinearLayout tweetContainer;
    public TweetLoader loader;

    public TweetViewHolder(View itemView) {
        super(itemView);

        // The context is taken from the item view rather than from a constructor argument.
        context = itemView.getContext();
        tweetContainer = (LinearLayout) itemView.findViewById(R.id.tweet_container);

    }

    public void fetchTweet(long tweetId) {
        // Ids of zero or below make no request, and the container stays as it was.
        if (tweetId > 0) {
            TweetRenderer tweetRenderer = new TweetRenderer(this);
            ((TwitterSdk) TwitterSdk.getInstance().client)
                    .loadTweet(tweetId, new TweetCallback(
                            tweetRenderer,
                            TweetSessions.current(),
                            tweetRenderer
                    ));
        }
    }

}

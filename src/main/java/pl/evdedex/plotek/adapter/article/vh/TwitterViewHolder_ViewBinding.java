/*
 * Binds the container field of TwitterViewHolder by id. ButterKnife.bind in the holder's
 * constructor creates this class.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class TwitterViewHolder_ViewBinding implements Unbinder {
  public TwitterViewHolder_ViewBinding(TwitterViewHolder viewHolder, View view) {
    // Throws if the id is absent or the view is not a LinearLayout.
    viewHolder.tweetContainer = Utils.findRequiredViewAsType(view, R.id.tweet_container, "field 'tweetContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {

  }
}

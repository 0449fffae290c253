/*
 * Holds a LinearLayout that loadTweet fills from a callback. For a positive id, loadTweet passes
 * the id and the callback into the r0 chain. On success, the callback builds a t0 from the result
 * with CardViewStyle, stores it in tweetView and makes it the container's only child.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.a.d.a.a1;
import o.a.d.a.d1.p_2;
import o.a.d.a.g0;
import o.a.d.a.o_2;
import o.a.d.a.r0;
import o.a.d.a.s0;
import o.a.d.a.t0;
import o.a.d.a.u0;

import pl.evdedex.plotek.R;

public class TwitterViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tweet_container)
  public LinearLayout tweetContainer;
  public Context context;
  public t0 tweetView;

  public TwitterViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
    this.context = view.getContext();
  }

  // Loads the tweet and replaces the container content with its view
  public final void loadTweet(long id) {
          // Zero or negative ids are ignored, and the container is left as it is.
          if (id > 0) {
            o_2<p_2> cb =
                new o_2<p_2>() {
                  @Override
                  public void a(g0<p_2> result) {
                    tweetView = new t0(context, result.a, R.style.CardViewStyle);
                    // Clearing first leaves a single child even when the holder is reused or the
                    // callback fires again.
                    if (tweetContainer.getChildCount() > 0 ) tweetContainer.removeAllViews();
                    tweetContainer.addView(tweetView);
                  }

                  @Override
                  public void a(a1 exception) {}
                };
            r0.a().a.a(id, new s0(cb, u0.b(), cb));
          }
  }
}

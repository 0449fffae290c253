/*
 * On a pull-to-refresh gesture, logs an analytics event and posts a ReconnectRequestedEvent on the
 * fragment's bus. One second later, it runs DeferredAction with the fragment and 27 through a
 * Handler on the calling thread's looper.
 */
package app.article;

import android.os.Handler;

import app.analytics.PageViewTracker;
import app.kenburns.ItemListener;
import app.model.ReconnectRequestedEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import tasks.DeferredAction;

public final class PullToRefreshListener implements ItemListener, SwipeRefreshLayout.OnRefreshListener {

    public final BaseLiveStreamFragment fragment;

    public PullToRefreshListener(BaseLiveStreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        BaseLiveStreamFragment fragment = this.fragment;
        PageViewTracker.sendEvent(fragment.getActivity(), "indeks", "pull_to_refresh", null);
        fragment.eventBus.post(new ReconnectRequestedEvent());
        new Handler().postDelayed(new DeferredAction(fragment, 27), 1000L);
    }
}

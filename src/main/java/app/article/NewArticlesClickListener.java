/*
 * Handles clicks for a live-stream fragment. Action 0 resets the fragment's filter. Any other
 * value logs an analytics event for the new-articles bubble; if the bubble is showing, it hides
 * it, scrolls the feed to the top and marks the bubble read.
 */
package app.article;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.analytics.PageViewTracker;

public final class NewArticlesClickListener implements View.OnClickListener {
    public final int action;
    public final BaseLiveStreamFragment fragment;

    public NewArticlesClickListener(BaseLiveStreamFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int firstVisibleItem;
        switch (action) {
            case 0:
                int i = BaseLiveStreamFragment.ZERO;
                fragment.resetFilter();
                return;
            default:
                BaseLiveStreamFragment fragment = this.fragment;
                PageViewTracker.sendEvent(fragment.getActivity(), "indeks", "tap_dymka_zobacz_nowe", null);
                if (fragment.newArticleToast.isShown()) {
                    fragment.newArticleToast.hide();
                    // The first visible position picks the scroll style: below 15 the feed scrolls
                    // smoothly to 0, and from 15 on it jumps, so position 40 jumps straight to 0.
                    // A NullPointerException from the staggered-grid lookup leaves 0, which gives
                    // a smooth scroll.
                    firstVisibleItem = 0;
                    if (fragment.isTablet) {
                        try {
                            firstVisibleItem = ((StaggeredGridLayoutManager) fragment.layoutManager).findFirstVisibleItemPositions(null)[0];
                        } catch (NullPointerException e) {
                        }
                    } else {
                        firstVisibleItem = ((LinearLayoutManager) fragment.layoutManager).findFirstVisibleItemPosition();
                    }
                    if (firstVisibleItem < 15) {
                        fragment.feedRecycler.smoothScrollToPosition(0);
                    } else {
                        fragment.feedRecycler.scrollToPosition(0);
                    }
                    fragment.newArticleToast.setRead(true);
                }
                return;
        }
    }
}

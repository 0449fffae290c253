/*
 * Hides RelationFragment's new-article toast once scrolling comes to rest with the top row in
 * view, since new notes are inserted just below that row. Scroll states other than idle, and idle
 * positions further down the list, leave the toast showing.
 */
package app.article;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RelationScrollListener extends RecyclerView.OnScrollListener {

    public final RelationFragment fragment;
    public final LinearLayoutManager layoutManager;

    public RelationScrollListener(RelationFragment f, LinearLayoutManager m) {
        fragment = f;
        layoutManager = m;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        if (fragment.newArticleToast.isShown() && newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findFirstVisibleItemPosition() == 0) {
            fragment.newArticleToast.hide();
        }
    }
}

/*
 * Endless-scroll hook for the comments list that asks for the next page only while more root
 * comments exist than the pages loaded so far hold, at ten per page.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import pl.evdedex.plotek.view.CommentsActivity;

import scroll.EndlessScrollListener;
import util.IndexedRunnable;

public final class CommentsScrollListener extends EndlessScrollListener {

    public final CommentsActivity activity;

    public CommentsScrollListener(CommentsActivity commentsActivity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = commentsActivity;
    }

    @Override
    public void onLoadMore() {

        int rootCommentsCount = activity.rootCommentsCount;
        // Example: with pageNumber 2, 20 comments are covered, so 21 or more root comments with no
        // load running post IndexedRunnable 29. isLoading is set first so later scroll callbacks
        // don't post it again.
        if (rootCommentsCount > activity.pageNumber * 10 && !activity.isLoading) {
            activity.isLoading = true;
            activity.recyclerView.post(new IndexedRunnable(this, 29));
        }
    }
}

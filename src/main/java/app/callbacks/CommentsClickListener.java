/*
 * Click listener for CommentsActivity whose fixed mode picks one of three actions, each reading
 * the state of the activity it was built with.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import app.analytics.PageViewTracker;

import pl.evdedex.plotek.view.CommentsActivity;

import util.IndexedRunnable;

public final class CommentsClickListener implements View.OnClickListener {

    public final int mode;
    public final CommentsActivity activity;

    public CommentsClickListener(CommentsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 scrolls the comments to the top, mode 1 starts writing a comment,
    // any other mode refreshes the comments.

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: scrollToTop(activity); break;
            case 1: writeComment(activity); break;
            default: refreshComments(activity); break;
        }
    }

    /**
     * Starts a smooth scroll to position 0. After 300 ms it runs IndexedRunnable with index 28 on
     * the activity, through a Handler bound to the calling thread's looper.
     */
    private void scrollToTop(CommentsActivity activity) {

        activity.recyclerView.smoothScrollToPosition(0);
        Handler handler = new Handler();
        Runnable runnable = new IndexedRunnable(activity, 28);
        handler.postDelayed(runnable, 300);

    }

    private void writeComment(CommentsActivity activity) {

        // Records the analytics event with the article title, then hands the click to
        // articleRepository with the activity's hashCode as an id.
        PageViewTracker.sendEvent(activity, "komentarze", "napisz_komentarz", activity.article.getTitle());
        activity.articleRepository.handleCommentClick(1, activity.hashCode(), activity, activity.article, false);

    }

    private void refreshComments(CommentsActivity activity) {

        // The tap is recorded before refreshComments(true) is called, with the article title as
        // label.
        PageViewTracker.sendEvent(activity, "komentarze", "odśwież_komentarze_ikona", activity.article.getTitle());
        activity.refreshComments(true);
    }
}

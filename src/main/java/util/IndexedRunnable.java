package util;

import app.callbacks.CommentsScrollListener;

import pl.evdedex.plotek.view.CommentsActivity;

/**
 * Posted comment-list steps; {@code id} picks the step. 28 brings the new-comment button back
 * after the list has jumped to the top, 29 loads the next page of comments.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int id;

    public IndexedRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 28:
                ((CommentsActivity) target).fabNewComment.show();
                return;
            case 29:
                ((CommentsScrollListener) target).activity.loadComments();
                return;
            default:
        }
    }
}

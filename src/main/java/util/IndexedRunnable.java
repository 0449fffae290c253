package util;

import app.article.ArticleBaseFragment;
import app.callbacks.CommentsScrollListener;

import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.view.CommentsActivity;

/**
 * Posted steps; {@code id} picks the step. 26 fits an article's collapsing toolbar to its photo,
 * 28 brings the new-comment button back after the list has jumped to the top, 29 shows the loading
 * row and loads the next page of comments.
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
            case 26: {
                // Runs after layout: the collapsing toolbar takes the measured height of the photo.
                ArticleBaseFragment fragment = (ArticleBaseFragment) target;
                if (fragment.collapsingToolbarLayout != null) {
                    fragment.collapsingToolbarLayout.getLayoutParams().height = fragment.photoInfoLayout.getMeasuredHeight();
                    fragment.collapsingToolbarLayout.requestLayout();
                }
                return;
            }
            case 28:
                ((CommentsActivity) target).fabNewComment.show();
                return;
            case 29: {
                // The loading row goes to the end of the list; the page's result removes it.
                CommentsActivity activity = ((CommentsScrollListener) target).activity;
                Comment loading = new Comment();
                loading.setType(3);
                activity.comments.add(loading);
                activity.commentsAdapter.notifyItemInserted(activity.comments.size() - 1);
                activity.loadComments();
                return;
            }
            default:
        }
    }
}

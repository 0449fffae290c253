package app.main;

import pl.evdedex.plotek.view.CommentsActivity;

/**
 * Posted comment-list step, run once a reply's parent has opened its replies (kind 2): the list
 * settles on the parent at position and the new-comment button comes back, as after a jump to
 * the top.
 */
public final class MainTopicViewHolder implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public MainTopicViewHolder(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommentsActivity activity = (CommentsActivity) target;
        activity.recyclerView.smoothScrollToPosition(position);
        activity.fabNewComment.show();
    }
}

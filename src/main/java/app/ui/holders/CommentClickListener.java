/*
 * Handles taps on a comment row's controls, choosing the behavior from the int given at
 * construction. 0 expands the replies, 1 and 2 record a like or a dislike, and any other value
 * animates the answer container and posts a CommentTextHolderB. A vote sets the comment's vote
 * value, posts a CommentTextHolder with the comment and the holder's sourceId on the holder's
 * EventBus, and then plays the shared scale-in animation on the tapped container.
 */
package app.ui.holders;

import android.view.View;

import app.model.CommentTextHolderB;
import app.model.CommentTextHolder;

import pl.evdedex.plotek.model.Comment;

public final class CommentClickListener implements View.OnClickListener {
    public final int action;
    public final CommentViewHolder holder;
    public final Comment comment;

    public CommentClickListener(CommentViewHolder commentViewHolder, Comment comment, int i) {
        this.action = i;
        this.holder = commentViewHolder;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Comment comment = this.comment;
        CommentViewHolder commentViewHolder = this.holder;
        switch (action) {
            case 0:
                commentViewHolder.expandReplies(comment);
                return;

            case 1:
                commentViewHolder.getClass();
                // The vote is stored on the Comment before the event is posted, so a subscriber
                // reading the comment sees 1 for a like and -1 for a dislike.
                comment.setVoteValue(1);
                commentViewHolder.voteRepository.post(new CommentTextHolder(comment, commentViewHolder.sourceId));
                commentViewHolder.likeContainer.startAnimation(commentViewHolder.scaleInAnimation);
                return;

            case 2:
                commentViewHolder.getClass();
                comment.setVoteValue(-1);
                commentViewHolder.voteRepository.post(new CommentTextHolder(comment, commentViewHolder.sourceId));
                commentViewHolder.dislikeContainer.startAnimation(commentViewHolder.scaleInAnimation);
                return;

            default:
                // Unlike the vote cases, here the animation starts before the event is posted.
                commentViewHolder.answerContainer.startAnimation(commentViewHolder.scaleInAnimation);
                commentViewHolder.voteRepository.post(new CommentTextHolderB(comment, commentViewHolder.sourceId));
        }
    }
}

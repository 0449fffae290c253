/*
 * Handles taps on a CommentChildView's like, dislike and answer controls according to voteType.
 * Likes and dislikes set the comment's vote value, post a CommentTextHolder event with the comment
 * and screen name, and scale-animate the tapped container. Any other type animates the answer
 * container and posts a CommentTextHolderB event. All state is read from the view's public fields
 * when the tap happens.
 */
package app.ui2;

import android.view.View;

import app.model.CommentTextHolderB;
import app.model.CommentTextHolder;

import pl.evdedex.plotek.model.Comment;

public final class VoteClickListener implements View.OnClickListener {

    public final int voteType;

    public final CommentChildView commentView;

    public VoteClickListener(CommentChildView commentView, int voteType) {
        this.voteType = voteType;
        this.commentView = commentView;
    }

    @Override
    public final void onClick(View v) {
        switch (voteType) {
            case 0:
                Comment comment = commentView.comment;
                // The shared Comment is changed before posting, so subscribers receive it already
                // carrying the vote value.
                comment.setVoteValue(1);
                commentView.repository.post(new CommentTextHolder(comment, commentView.screenName));
                // One Animation instance is shared by all three containers of the view.
                commentView.likeContainer.startAnimation(commentView.scaleInAnimation);
                break;
            case 1:
                comment = commentView.comment;
                comment.setVoteValue(-1);
                commentView.repository.post(new CommentTextHolder(comment, commentView.screenName));
                commentView.dislikeContainer.startAnimation(commentView.scaleInAnimation);
                break;
            // Every value other than 0 and 1 takes this path. CommentChildView passes 2 for the
            // answer container.
            default:
                commentView.answerContainer.startAnimation(commentView.scaleInAnimation);
                commentView.repository.post(new CommentTextHolderB(commentView.comment,
                        commentView.screenName));
                break;
        }
    }
}

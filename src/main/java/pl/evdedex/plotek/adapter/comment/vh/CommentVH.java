/*
 * Renders one top-level comment with its vote, reply and more-replies controls. Like, dislike and
 * reply clicks post events on the injected EventBus that carry the comment and the parentId given
 * to the constructor, and each plays the shared expand animation on the clicked container.
 * Expanding appends a ChildCommentView for every reply after the first into the more container, at
 * most once per comment, as guarded by the comment's expanded flag. Two animator callbacks set
 * background colours from a ValueAnimator whose animated value must be an Integer colour.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.android.app.base.ui.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

import app.shared.core.events.ReplyCommentEvent;
import app.shared.core.events.VoteCommentEvent;
import app.di.AppComponent;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.view.ui.widget.ChildCommentView;

public class CommentVH extends RecyclerView.ViewHolder {
    @BindView(2131296339)
    public LinearLayout answerContainer;
    @BindView(2131296445)
    public TextView commentView;
    @BindView(R.id.date)
    public TextView date;
    @BindView(2131296499)
    public LinearLayout dislikeContainer;
    @BindView(2131296500)
    public TextView dislikeCount;
    @BindView(2131296692)
    public LinearLayout likeContainer;
    @BindView(2131296693)
    public TextView likeCount;
    @BindView(2131296758)
    public LinearLayout moreContainer;
    @BindView(2131296759)
    public TextView moreLabel;
    public EventBus voteHandler;
    @BindView(2131297103)
    public TextView user;
    public Context context;
    /**
     * Loaded once in the constructor and reused by the like, dislike and answer clicks.
     */
    public Animation expandAnimation;
    public View itemView;
    /**
     * Passed into every event posted here and into each ChildCommentView this holder creates.
     */
    public String parentId;

    public CommentVH(View view, String str) {
        super(view);
        ButterKnife.bind(this, view);
        ((AppComponent) AppHelper.getComponent()).commentVHInjector.a(this);
        this.itemView = view;
        this.parentId = str;
        this.context = view.getContext();
        this.expandAnimation = AnimationUtils.loadAnimation(this.context, 2130771991);
        Drawable drawable = AppHelper.getDrawable(this.context, 2131231048);
        this.moreLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    // Switches between the full comment text and the text collapsed to four lines
    public void updateCommentText(Comment comment, StringBuilder sb, View view) {
        // A tag of "marqueed" is reset to an empty string while the full text is shown, so the
        // next call takes the collapsing branch; a null tag leaves the text untouched.
        if (this.commentView.getTag() != null && this.commentView.getTag().equals("marqueed")) {
            this.commentView.setTag("");
            this.commentView.setText(comment.getContent());
        } else if (this.commentView.getTag() != null && !this.commentView.getTag().equals("marqueed")) {
            this.commentView.setText(comment.getContent());
            // The full content is set first and then handed, with the builder's text, to the
            // helper that collapses it to four lines.
            AppHelper.setCollapsedText(this.commentView, 4, sb.toString());
        }
    }

    public void onLikeClick(Comment comment, View view) {
        // The vote value is set on the comment before posting, so the event carries 1 here and -1
        // for a dislike.
        comment.setVoteValue(1);
        this.voteHandler.post(new VoteCommentEvent(comment, this.parentId));
        this.likeContainer.startAnimation(this.expandAnimation);
    }

    public void onDislikeClick(Comment comment, View view) {
        comment.setVoteValue(-1);
        this.voteHandler.post(new VoteCommentEvent(comment, this.parentId));
        this.dislikeContainer.startAnimation(this.expandAnimation);
    }

    public void onAnswerClick(Comment comment, View view) {
        this.answerContainer.startAnimation(this.expandAnimation);
        this.voteHandler.post(new ReplyCommentEvent(comment, this.parentId));
    }

    public void animateMoreBackground(ValueAnimator valueAnimator) {
        ((ChildCommentView) this.moreContainer.getChildAt((this.moreContainer.getChildCount() - 1) - 0)).getChildBackground().setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    public void onMoreClick(Comment comment, View view) {
        expandReplies(comment);
    }

    public void animateItemBackground(ValueAnimator valueAnimator) {
        // The animated value is cast to Integer and used as a colour, so the animator must produce
        // Integer values or the cast throws.
        this.itemView.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    // The first reply is already shown, so only the remaining ones are added
    public void expandReplies(Comment comment) {
        // The flag is checked and set before any rows are added, so a repeated call adds no
        // duplicate rows; with three replies, indexes 1 and 2 are added, which gives two new
        // views.
        if (!comment.isExpanded()) {
            comment.setExpanded(true);
            for (int i = 1; i < comment.getReplies().size(); i++) {
                this.moreContainer.addView(new ChildCommentView(this.context, (Comment) comment.getReplies().get(i), this.parentId));
            }
            // 8 is View.GONE, so the label is hidden and takes no space; this happens even when
            // there were no further replies to add.
            this.moreLabel.setVisibility(8);
        }
    }
}

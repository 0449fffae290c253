/*
 * Shows a reply comment with user, date, text, like and dislike counts and an answer action. The
 * main constructor takes the EventBus from the app component and stores the comment and screen
 * name before bindViews runs. bindViews looks up the child views and loads the scale animation,
 * then fills the data and attaches listeners only when a comment exists. The VoteClickListener
 * instances read this view's public fields (comment, screenName, containers, animation,
 * repository) at click time, so those fields are shared state between the view and its listeners.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.App;
import org.greenrobot.eventbus.EventBus;
import app.core2.ViewUtils;
import app.ui.feed.ActionClickListener;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;

public final class CommentChildView extends LinearLayout {

    public TextView userView;
    public TextView dateView;
    public TextView contentView;

    public LinearLayout answerContainer;
    public LinearLayout likeContainer;
    public LinearLayout dislikeContainer;
    public TextView likeCount;
    public TextView dislikeCount;

    public LinearLayout childContainer;

    public Comment comment;
    public String screenName;

    public Animation scaleInAnimation;

    /**
     * Only the comment constructor sets this bus. Views built from XML leave it null, but they
     * also attach no listeners.
     */
    public EventBus repository;

    public final Context context;
    public final LayoutInflater inflater;

    public CommentChildView(Context context, Comment comment, String screenName) {
        super(context);
        this.repository = (EventBus) App.component().eventBusProvider.get();
        this.context = context;
        this.comment = comment;
        this.screenName = screenName;
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }

    public View getChildBackground() {
        return childContainer;
    }

    public final void bindViews() {
        View root = inflater.inflate(R.layout.view_comment_child_item, this, true);
        userView = (TextView) root.findViewById(R.id.user);
        dateView = (TextView) root.findViewById(R.id.date);
        contentView = (TextView) root.findViewById(R.id.comment);
        likeContainer = (LinearLayout) root.findViewById(R.id.like_container);
        dislikeContainer = (LinearLayout) root.findViewById(R.id.dislike_container);
        answerContainer = (LinearLayout) root.findViewById(R.id.answer_container);
        likeCount = (TextView) root.findViewById(R.id.like_count);
        dislikeCount = (TextView) root.findViewById(R.id.dislike_count);
        childContainer = (LinearLayout) root.findViewById(R.id.comment_child_container);
        // The animation is loaded before the null check, so it exists even when no comment is
        // bound.
        scaleInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
        // The XML constructors pass no comment, so their views stay empty and have no click
        // handlers.
        if (comment == null) {
            return;
        }
        userView.setText(TextUtils.concat(comment.getUser(), ", "));
        dateView.setText(comment.getDate());
        contentView.setText(comment.getContent());
        contentView.setText(comment.getContent());
        // With a negative rank, likes are rank plus count; otherwise likes equal the rank. Rank 3
        // and count 5 give "(3)". Rank -2 and count 6 give "(4)".
        likeCount.setText(TextUtils.concat("(", comment.getVotesRank() < 0 ? Integer.toString(comment.getVotesRank() + comment.getVotesCount()) : Integer.toString(comment.getVotesRank()), ")"));
        // Dislikes mirror the like rule. Rank 3 and count 5 give 5 - 3 = "(2)". Rank -2 gives |−2|
        // = "(2)".
        dislikeCount.setText(TextUtils.concat("(", comment.getVotesRank() < 0 ? Integer.toString(Math.abs(comment.getVotesRank())) : Integer.toString(comment.getVotesCount() - comment.getVotesRank()), ")"));
        StringBuilder replacement = new StringBuilder("<font color=\"#888888\">[...]</font>");
        // Replies are limited to four lines, one more than the three used in ArticleCommentView.
        ViewUtils.ellipsizeWithSuffix(contentView, 4, replacement.toString());
        contentView.setOnClickListener(new ActionClickListener(this, replacement, 2));
        // The type codes mean 0 like, 1 dislike and 2 answer. VoteClickListener treats every value
        // other than 0 and 1 as answer.
        likeContainer.setOnClickListener(new VoteClickListener(this, 0));
        dislikeContainer.setOnClickListener(new VoteClickListener(this, 1));
        answerContainer.setOnClickListener(new VoteClickListener(this, 2));
    }

    public CommentChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }

    public CommentChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }
}

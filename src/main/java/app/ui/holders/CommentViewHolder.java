/*
 * Holds the views of one comment row and can expand its replies in place. The constructor looks up
 * the labels, the like, dislike and answer containers and the more container. It also loads the
 * scale-in animation that CommentClickListener plays on tapped containers. The EventBus comes from
 * the app component and carries vote and answer events. sourceId is fixed for each holder and goes
 * into every event and every reply view it creates.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import app.App;
import app.ui2.CommentChildView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final TextView userLabel;
    public final TextView dateLabel;
    public final TextView commentLabel;
    public final LinearLayout likeContainer;
    public final LinearLayout dislikeContainer;
    public final LinearLayout answerContainer;
    public final TextView likeCount;
    public final TextView dislikeCount;
    public final TextView moreLabel;
    public final LinearLayout moreContainer;
    /**
     * CommentClickListener posts its vote and answer events here.
     */
    public EventBus voteRepository = (EventBus) App.getComponent().eventBusProvider.get();
    public final Context context;
    public final String sourceId;
    public final View rootView;
    public final Animation scaleInAnimation;

    public CommentViewHolder(View itemView, String sourceId) {
        super(itemView);
        rootView = itemView;
        this.sourceId = sourceId;
        context = itemView.getContext();
        // Loaded once per holder and shared by the like, dislike and answer containers.
        scaleInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
        userLabel = (TextView) itemView.findViewById(R.id.user);
        dateLabel = (TextView) itemView.findViewById(R.id.date);
        commentLabel = (TextView) itemView.findViewById(R.id.comment);
        likeContainer = (LinearLayout) itemView.findViewById(R.id.like_container);
        dislikeContainer = (LinearLayout) itemView.findViewById(R.id.dislike_container);
        answerContainer = (LinearLayout) itemView.findViewById(R.id.answer_container);
        likeCount = (TextView) itemView.findViewById(R.id.like_count);
        dislikeCount = (TextView) itemView.findViewById(R.id.dislike_count);
        moreLabel = (TextView) itemView.findViewById(R.id.more_label);
        moreContainer = (LinearLayout) itemView.findViewById(R.id.more_container);
        // Puts the expand icon on the right side of the more label and clears the left, top and
        // bottom drawables.
        moreLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewUtils.getDrawableCompat(R.drawable.ic_expand_more_16dp, context), null);
    }

    /**
     * The expanded flag is kept on the Comment, not on the holder, so a second call for the same
     * comment does nothing. For three replies, indices 1 and 2 get new CommentChildView rows. With
     * zero or one reply, no views are added, but the label is still hidden.
     */
    public final void expandReplies(Comment input) {
        boolean isExpanded = input.isExpanded();
        if (!isExpanded) {
            input.setExpanded(true);
            // The first reply is already shown, so only the rest are added
            for (int i = 1; i < input.getReplies().size(); i++) {
                Comment reply = (Comment) input.getReplies().get(i);
                CommentChildView child = new CommentChildView(context, reply, sourceId);
                moreContainer.addView(child);
            }
            moreLabel.setVisibility(View.GONE);
        }
    }
}

/*
 * Fills the ten view fields of a comment holder by required lookups that check each view's class.
 * A missing id or a wrong type throws at construction with the field's name. Every comment layout
 * used with this holder must therefore contain all ten views, including the container that
 * expanded replies are appended to.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class CommentVH_ViewBinding implements Unbinder {
    public CommentVH_ViewBinding(CommentVH commentVH, View view) {
        commentVH.user = Utils.findRequiredViewAsType(view, R.id.user, "field 'user'", TextView.class);
        commentVH.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        commentVH.commentView = Utils.findRequiredViewAsType(view, R.id.comment_view, "field 'commentView'", TextView.class);
        commentVH.likeContainer = Utils.findRequiredViewAsType(view, R.id.like_container, "field 'likeContainer'", LinearLayout.class);
        commentVH.dislikeContainer = Utils.findRequiredViewAsType(view, R.id.dislike_container, "field 'dislikeContainer'", LinearLayout.class);
        commentVH.answerContainer = Utils.findRequiredViewAsType(view, R.id.answer_container, "field 'answerContainer'", LinearLayout.class);
        commentVH.likeCount = Utils.findRequiredViewAsType(view, R.id.like_count, "field 'likeCount'", TextView.class);
        commentVH.dislikeCount = Utils.findRequiredViewAsType(view, R.id.dislike_count, "field 'dislikeCount'", TextView.class);
        commentVH.moreLabel = Utils.findRequiredViewAsType(view, R.id.more_label, "field 'moreLabel'", TextView.class);
        commentVH.moreContainer = Utils.findRequiredViewAsType(view, R.id.more_container, "field 'moreContainer'", LinearLayout.class);
    }
    @Override public void unbind() {}
}

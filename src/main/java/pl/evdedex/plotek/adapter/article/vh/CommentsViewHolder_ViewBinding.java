/*
 * Sets the seven view fields of the comments holder from the item view. Each lookup checks both
 * that the view exists and that it has the expected type, and throws IllegalStateException naming
 * the field if either check fails.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class CommentsViewHolder_ViewBinding implements Unbinder {

    public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.rootCommentsLayout = Utils.findRequiredViewAsType(source, R.id.root_comments_layout, "field 'rootCommentsLayout'", RelativeLayout.class);
        target.commentImage = Utils.findRequiredViewAsType(source, R.id.comment_image, "field 'commentImage'", ImageView.class);
        target.allCommentsContainer = Utils.findRequiredViewAsType(source, R.id.all_comments_container, "field 'allCommentsContainer'",
                LinearLayout.class);
        target.writeCommentContainer = Utils.findRequiredViewAsType(source, R.id.write_comment_container, "field 'writeCommentContainer'",
                LinearLayout.class);
        target.headerLabel = Utils.findRequiredViewAsType(source, R.id.header_label, "field 'headerLabel'", TextView.class);
    }

    /**
     * Unbinding does nothing, so the fields keep their views afterwards.
     */
    @Override public void unbind() {}
}

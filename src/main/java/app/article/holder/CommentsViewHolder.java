/*
 * Shows a preview of an article's comments: the total count in the header, up to three root
 * comments, and rows for opening all comments or writing one. bind stores the Item, adds a
 * one-time bottom margin, renders, and installs the row click listeners. renderComments rebuilds
 * the list from the stored Item. It can run again after a comment is posted to bump the counts.
 * The stored Item is shared state that renderComments reads, so bind must run before any direct
 * renderComments call.
 */
package app.article.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;
import app.App;
import app.analytics.PageViewTracker;
import app.core2.LinkUtils;
import app.di.AppComponent;
import app.ui2.ArticleCommentView;

public final class CommentsViewHolder extends RecyclerView.ViewHolder {
    public final Activity activity;
    public final TextView headerCount;
    public final LinearLayout commentsContainer;
    public final LinearLayout allCommentsContainer;
    public final LinearLayout writeCommentContainer;
    public final View itemView;
    /**
     * Keeps the bottom margin from being added twice when the same holder is bound again.
     */
    public boolean marginApplied = false;

    public boolean bound;
    public Item item;

    public PageViewTracker analytics;
    public org.greenrobot.eventbus.EventBus eventBus;

    public CommentsViewHolder(Activity activity, final View itemView) {
        super(itemView);
        AppComponent component = App.getComponent();
        analytics = component.pageViewTrackerProvider.get();
        eventBus = component.eventBusProvider.get();
        this.itemView = itemView;
        this.activity = activity;

        headerCount = (TextView) itemView.findViewById(R.id.commentHeaderCount);
        commentsContainer = (LinearLayout) itemView.findViewById(R.id.commentsContainer);
        RelativeLayout mRootCommentsLayout = (RelativeLayout) itemView.findViewById(R.id.root_comments_layout);
        ImageView imgComment = (ImageView) itemView.findViewById(R.id.commentImage);
        allCommentsContainer = (LinearLayout) itemView.findViewById(R.id.allCommentsContainer);
        writeCommentContainer = (LinearLayout) itemView.findViewById(R.id.writeCommentContainer);
        TextView txtComment = (TextView) itemView.findViewById(R.id.commentHeaderTitle);
    }

    public void bind(Item item, RelatedArticle article, boolean refresh) {
        // Refresh binds skip this step. The margin lives in the layout params, so it stays after
        // it has been applied once.
        if (!refresh && !marginApplied) {
            // 75 dp in pixels; at a density of 2.0 this is 150 px.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, activity.getResources().getDisplayMetrics());
            // The cast requires the item view to be a direct child of a RecyclerView.
            RecyclerView.LayoutParams mlp1 = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            mlp1.bottomMargin = px;
            itemView.setLayoutParams(mlp1);
            marginApplied = true;
        }

        this.item = item;
        renderComments(false);

        // Listeners are replaced on every bind so they carry the current article and item. article
        // must be non-null, since its title and its getXx value are read for the write row.
        allCommentsContainer.setOnClickListener(
                new com.lansano.otpublishers.headless.UI.adapter.b0_2(this, article, item, 4));
        writeCommentContainer.setOnClickListener(
                new com.lansano.otpublishers.headless.UI.adapter.b0_2(this, article.getTitle(), article.getXx(), 3));

        bound = true;
    }

    /**
     * When isSuccess is true, the total and root counts each rise by one before drawing; for
     * example, a total of 12 becomes 13 and the header reads "(13)".
     */
    public void renderComments(boolean isSuccess) {
        // Old comment views are removed so repeated renders do not stack duplicates.
        if (commentsContainer.getChildCount() > 0)
            commentsContainer.removeAllViewsInLayout();

        if (isSuccess) {
            item.setCommentsCount(item.getCommentsCount() + 1);
            item.setCommentsCountRoots(item.getCommentsCountRoots() + 1);
        }
        String countText = "(" + Integer.toString(item.getCommentsCount()) + ")";
        headerCount.setText(countText);

        ArrayList<Comment> comments = item.getComments();
        int rootCommentsCount = 0;
        int limit = 3;

        // A null or empty list gives a count of 0. The container stays empty while the header
        // still shows the stored count.
        int count = LinkUtils.isNullOrEmpty(comments) ? 0 : comments.size();

        for (int i = 0; i < count; i++) {
            Comment comment = comments.get(i);
            // A comment is a root only when its parent id is empty. The first three roots in list
            // order are shown, and replies and any further roots are skipped. For example, five
            // roots mixed with four replies shows the first three roots.
            if (TextUtils.isEmpty(comment.getParentXx()) && rootCommentsCount < limit) {
                commentsContainer.addView(
                        new ArticleCommentView(activity,
                                comment.getUser(),
                                comment.getContent(),
                                comment.getDate()));
                rootCommentsCount++;
            }
        }
    }
}

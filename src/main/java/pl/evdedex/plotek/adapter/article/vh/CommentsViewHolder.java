/*
 * Renders the comments block under an article: a count label, up to three top-level comment rows,
 * and two buttons. One button opens CommentsActivity for the article, and the other posts a
 * WriteCommentEvent on the injected EventBus. bind stores the Item, draws the rows, wires both
 * buttons and sets bound. Afterwards, renderComments(true) can redraw from the same Item with both
 * counts raised by one. bind must run before any renderComments call, because renderComments reads
 * the item field.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import support.common.android.util.extension.helper.AppHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import core.app.base.analytics.AnalyticsTracker;
import app.di.AppComponent;
import core.app.base.event.WriteCommentEvent;
import core.app.base.ui.article.comment.CommentRowView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;

public class CommentsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.count) public TextView count;

    @BindView(R.id.container) public LinearLayout container;

    @BindView(R.id.root_comments_layout) public RelativeLayout rootCommentsLayout;

    @BindView(R.id.comment_image) public ImageView commentImage;

    @BindView(R.id.all_comments_container) public LinearLayout allCommentsContainer;

    @BindView(R.id.write_comment_container) public LinearLayout writeCommentContainer;

    @BindView(R.id.header_label) public TextView headerLabel;

    @Inject public AnalyticsTracker analytics;

    @Inject public EventBus eventBus;

    public boolean marginApplied = false;

    public View view;

    public Activity activity;

    public Item item;

    public boolean bound;

    public CommentsViewHolder(Activity activity, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        ((AppComponent) AppHelper.getAppComponent()).commentsViewHolderInjector.injectMembers(this);

        this.view = itemView;

        this.activity = activity;
    }

    public void bind(final Item item, final RelatedArticle article, boolean force) {
        // Extra bottom margin of 75dp, applied only once
        if (!force && !marginApplied) {
            // This converts 75dp to pixels for the screen density, for example 150px at density 2.
            // With force true the margin step is skipped even on the first bind.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, activity.getResources().getDisplayMetrics());
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.bottomMargin = margin;
            view.setLayoutParams(lp);
            marginApplied = true;
        }

        this.item = item;
        renderComments(false);

        // The listeners are replaced on every bind, so clicks use the article and item from the
        // latest bind. The intent carries the article wrapped by Parcels and the root comment
        // count.
        allCommentsContainer.setOnClickListener(v -> {
            analytics.trackEvent(activity, "artykul", "wszystkie_komentarze", article.getTitle());
            Intent intent = new Intent(activity, CommentsActivity.class);
            intent.putExtra("article_key", Parcels.wrap(article));
            intent.putExtra("comments_roots_key", item.getCommentsCountRoots());
            activity.startActivity(intent);
        });

        // Title and id are read at bind time, so the write-comment click sends these values even
        // if the article changes later.
        final String title = article.getTitle();
        final String xx = article.getXx();
        //write comment
        writeCommentContainer.setOnClickListener(v -> {
            analytics.trackEvent(activity, "artykul", "napisz_komentarz", title);
            analytics.trackCustomEvent(activity, "cs_experiment_box_clicked");
            eventBus.post(new WriteCommentEvent(xx));
        });

        bound = true;
    }

    public void renderComments(boolean incCount) {
        if (container.getChildCount() > 0) {
            // Old rows are removed so a redraw doesn't append duplicates. removeAllViewsInLayout
            // does this without requesting a new layout pass.
            container.removeAllViewsInLayout();
        }

        // Both counts are stored back on the Item. For example, 12 total and 5 roots become 13 and
        // 6 before the label is drawn.
        if (incCount) {
            item.setCommentsCount(item.getCommentsCount() + 1);
            item.setCommentsCountRoots(item.getCommentsCountRoots() + 1);
        }
        // The total is shown in parentheses, for example "(13)".
        count.setText("(".concat(Integer.toString(item.getCommentsCount())).concat(")"));

        ArrayList<Comment> comments = item.getComments();
        // When AppHelper.isEmpty reports the list empty, no rows are drawn and the list is never
        // indexed.
        int commentsCount = AppHelper.isEmpty(comments) ? 0 : comments.size();
        // This local count hides the count label field for the rest of the method.
        int count = 0;
        for (int i = 0; i < commentsCount; i++) {
            Comment model = comments.get(i);
            // Only comments with an empty parent id are drawn, at most three. The loop still scans
            // the remaining comments but adds nothing after the third.
            if (TextUtils.isEmpty(model.getParentXx()) && count < 3) {
                CommentRowView commentRow = new CommentRowView(activity, model.getUser(), model.getContent(), model.getDate());
                container.addView(commentRow);
                count++;
            }
        }
    }

}

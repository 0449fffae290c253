/*
 * Shows one article comment. bindViews inflates the item layout into this view and fills in the
 * user, date and content. It then limits the content to three lines ending in a grey "[...]"
 * marker and gives the root a b0_2 click listener holding the content view and that marker. Each
 * constructor calls bindViews last, after it has set the fields.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansano.otpublishers.headless.UI.adapter.b0_2;

import app.core2.ViewUtils;

import pl.evdedex.plotek.R;

public final class ArticleCommentView extends LinearLayout {

    public String userName;
    public String content;
    public String date;

    public final LayoutInflater inflater;

    public static final int defaultDepth = 0;

    public ArticleCommentView(Context context, String userName, String content, String date) {
        super(context);
        this.userName = userName;
        this.content = content;
        this.date = date;
        this.inflater = LayoutInflater.from(context);
        // bindViews reads userName, content and date, so they must be assigned before this call.
        bindViews();
    }

    public final void bindViews() {
        // Passing true attaches the inflated layout directly to this LinearLayout.
        View root = inflater.inflate(R.layout.view_article_single_comment_item, this, true);
        TextView userView = (TextView) root.findViewById(R.id.user);
        TextView dateView = (TextView) root.findViewById(R.id.date);
        TextView contentView = (TextView) root.findViewById(R.id.comment);
        // The trailing comma separates the name from the date shown beside it.
        userView.setText(userName + ", ");
        dateView.setText(date);
        contentView.setText(content);
        // The marker is HTML text, so the shortened content ends in a grey "[...]".
        StringBuilder replacement = new StringBuilder("<font color=\"#888888\">[...]</font>");
        ViewUtils.ellipsizeWithSuffix(contentView, 3, replacement.toString());
        // The click listener gets the same StringBuilder that was used for the suffix.
        root.setOnClickListener(new b0_2(this, contentView, replacement, 12));
    }

    /**
     * The XML constructors never assign userName, content or date, so bindViews runs with those
     * fields still null.
     */
    public ArticleCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }

    public ArticleCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        bindViews();
    }
}

/*
 * Binds a list of Comment rows to a RecyclerView, where each row's getType value picks one of four
 * layouts (related article, comment with replies, loading placeholder, ordering label) or an empty
 * fallback. onCreateViewHolder inflates the layout for a type, and onBindViewHolder switches on
 * the same holder type to fill it, so the two switches must stay in step. The list is held by
 * reference from the caller and read on every bind. Loading rows have their animation started on
 * bind and on attach, and cleared on detach.
 */
package app.comments;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.datepicker.u_2;
import com.lansano.otpublishers.headless.UI.adapter.b0_2;

import java.util.ArrayList;

import app.core2.TextHelper;
import app.core2.ViewUtils;
import app.core2.LinkUtils;

import app.ui.holders.ArticleViewHolder;
import app.ui.holders.CommentClickListener;
import app.ui.holders.CommentViewHolder;
import app.ui.holders.LoadingViewHolder;
import app.ui.holders.OrderViewHolder;

import app.article.holder.EmptyViewHolder;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.RelatedArticle;

import app.ui2.CommentChildView;

// Main comments adapter.
public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list shared with the caller: the constructor stores the reference without copying, so
     * the caller's later changes show up here once the adapter is notified. Each element is cast
     * to Comment when used.
     */
    public final ArrayList comments;
    /**
     * Handed to every CommentViewHolder created for type 2 rows.
     */
    public final String currentUser;

    // Adapter for comments list
    public CommentsAdapter(ArrayList<Comment> comments, String currentUser) {

        this.comments = comments;
        this.currentUser = currentUser;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never asked for
        // a position in that case.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public final int getItemViewType(int resource) {
        // The row type comes from the model itself, not from the position; values 1 to 4 get
        // dedicated layouts and anything else falls through to the empty item.
        return ((Comment) comments.get(resource)).getType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewParent, int viewType) {
        View view, view2;

        // Each case must match the cast that onBindViewHolder makes for the same type, or binding
        // throws ClassCastException.
        switch (viewType) {
            case 1: {
                int resource = R.layout.view_comment_related_article_item;
                view2 = LayoutInflater.from(viewParent.getContext()).inflate(resource, viewParent, false);
                return new ArticleViewHolder(view2);
            }
            case 2: {
                view2 = LayoutInflater.from(viewParent.getContext()).inflate(R.layout.view_comment_root_item, viewParent, false);
                return new CommentViewHolder(view2, this.currentUser);
            }
            case 3: {
                int resource = R.layout.view_comment_loading_item;
                view2 = LayoutInflater.from(viewParent.getContext()).inflate(resource, viewParent, false);
                return new LoadingViewHolder(view2);
            }
            case 4: {
                int resource = R.layout.view_comment_order_item;
                view2 = LayoutInflater.from(viewParent.getContext()).inflate(resource, viewParent, false);
                return new OrderViewHolder(view2);
            }
        }
        // Unknown types get an empty view holder, and onBindViewHolder has no case for them, so
        // nothing is bound.
        int resource = R.layout.view_empty_item;
        view = LayoutInflater.from(viewParent.getContext()).inflate(resource, viewParent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // A holder can be detached and reattached without being rebound, so the animation is
        // restarted here as well as in onBindViewHolder.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.startLoadingAnimation();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Clears the animation on all four gradient views so they stop while off screen;
        // onViewAttachedToWindow starts them again.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder;
            (loadingViewHolder = (LoadingViewHolder) holder).loadingGradient1.clearAnimation();
            loadingViewHolder.loadingGradient2.clearAnimation();
            loadingViewHolder.loadingGradient3.clearAnimation();
            loadingViewHolder.loadingGradient4.clearAnimation();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder articleHolder;
        CommentViewHolder commentHolder;
        int i;

        // Uses the holder's own type, which was fixed when onCreateViewHolder built it, so each
        // cast below matches that holder.
        switch (holder.getItemViewType()) {

            case 1: {
                // Related article
                articleHolder = (ArticleViewHolder) holder;
                Comment comment = (Comment) this.comments.get(position);
                RelatedArticle article = comment.getRelatedArticle();

                ImageConfig config = article.getImageConfig();
                String color;
                SimpleDraweeView photo = articleHolder.photo;

                // The background color is applied only when the config exists and gives a
                // non-empty value; Color.parseColor throws IllegalArgumentException for a string
                // it cannot parse.
                if (config != null && !TextUtils.isEmpty(color = config.getImageBackground())) {
                    int hexColor = Color.parseColor(color);
                    photo.setBackgroundColor(hexColor);
                }

                String imageUrl = article.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {

                    // The holder's presenter turns the raw URL into the sized one. With no URL the
                    // photo is hidden instead of showing a stale image left by a recycled row.
                    String sizedUrl = articleHolder.presenter.buildImageUrl(2, imageUrl);
                    Uri uri = Uri.parse(sizedUrl);

                    photo.setVisibility(View.VISIBLE);
                    photo.setImageURI(uri);
                } else {
                    photo.setVisibility(View.GONE);
                }

                String title = article.getTitle();
                // The title is HTML converted to Spanned; the LinkMovementMethod set below makes
                // any link spans in it respond to taps.
                Spanned htmlText = TextHelper.htmlToSpanned(title);

                TextView textView = (TextView) articleHolder.title;
                textView.setText(htmlText);

                MovementMethod movement = LinkMovementMethod.getInstance();
                textView.setMovementMethod(movement);

                // The root view and the title each get their own listener instance, built from the
                // same holder and code.
                View.OnClickListener clickListener = new u_2(articleHolder, 20);
                articleHolder.rootView.setOnClickListener(clickListener);

                textView.setOnClickListener(new u_2(articleHolder, 20));

                break;
            }

            case 2: {

                // Generic Comment View
                commentHolder = (CommentViewHolder) holder;
                Comment comment = (Comment) this.comments.get(position);
                String author = comment.getUser();
                // The separator is appended here so the user label reads as a prefix to the date
                // label that follows it.
                String authorWithSeparator = author + ", ";

                commentHolder.userLabel.setText(authorWithSeparator);

                // ::Textual date
                String date = comment.getDate();
                commentHolder.dateLabel.setText(date);

                // ::Text
                String content = comment.getContent();
                TextView textView = (TextView) commentHolder.commentLabel;
                textView.setText(content);

                // Count: +
                CharSequence[] sequences = new CharSequence[3];
                sequences[0] = "(";
                int voteCount = comment.getVotesCount();
                int voteRank = comment.getVotesRank();

                String intString;
                if (voteRank < 0) intString     = Integer.toString(voteCount + voteRank);
                else intString = Integer.toString(voteRank);
                sequences[1] = intString;
                sequences[2] = ")";
                CharSequence voteText = TextUtils.concat(sequences);

                TextView TvLike = commentHolder.likeCount;
                TvLike.setText(voteText);

                // Dislikes use the same inputs: with 10 votes and rank 3 it shows 10 - 3, so (7);
                // with rank -2 it shows the absolute value (2). In both cases likes and dislikes
                // add up to the vote count.
                CharSequence[] sequences2 = new CharSequence[3];
                sequences2[0] = "(";
                int totalVotes = comment.getVotesCount();
                int ratingScore = comment.getVotesRank();

                String resultString;

                if (ratingScore < 0) {

                    resultString = Integer.toString(Math.abs(ratingScore));
                } else {
                    int negVal = totalVotes - ratingScore;
                    resultString = Integer.toString(negVal);
                }
                sequences2[1] = resultString;
                sequences2[2] = ")";
                CharSequence disVoteText = TextUtils.concat(sequences2);
                TextView TvDislike = commentHolder.dislikeCount;

                TvDislike.setText(disVoteText);

                // -- Ellipsize Comment Content.
                StringBuilder suffixBld = new StringBuilder();
                suffixBld.append("<font color=\"#888888\">[...]</font>");

                int lines = 4;
                String suffix = suffixBld.toString();
                ViewUtils.ellipsizeWithSuffix(textView, lines, suffix);

                // The same builder is handed to the text view's click listener, together with the
                // holder and the comment.
                View.OnClickListener toggleEllipsis = new b0_2(commentHolder, comment, suffixBld, 5);
                textView.setOnClickListener(toggleEllipsis);

                // Dynamic : Parent Comment Replies
                LinearLayout layoutNesting = commentHolder.moreContainer;
                // A recycled holder still carries the reply views of its previous comment, so the
                // container is emptied before new replies are added. removeAllViewsInLayout skips
                // the layout pass, hence the explicit requestLayout.
                boolean nestingChildrenCount = layoutNesting.getChildCount() > 0;

                if (nestingChildrenCount) {
                    layoutNesting.removeAllViewsInLayout();
                    layoutNesting.requestLayout();
                }

                boolean commentExpanded = comment.isExpanded();
                int baseI = 1;
                // A collapsed comment shows only its first reply and an expanded one shows
                // getChildCounter replies. Example: counter 5 and collapsed adds one
                // CommentChildView, expanded adds five. The loop reads getReplies by index, so
                // that list must hold at least this many entries. The replies > 0 check keeps a
                // collapsed comment with no replies from reading index 0.
                int repliesCount = commentExpanded ? comment.getChildCounter() : baseI;

                int replies = comment.getChildCounter();
                Context context = commentHolder.context;

                if (replies > 0) {
                    int I = 0;
                    for (;I < repliesCount; ++I) {

                        Comment reply = (Comment) comment.getReplies().get(I);

                        CommentChildView repliesLayout = new CommentChildView(context, reply, commentHolder.sourceId);
                        layoutNesting.addView((View) repliesLayout);
                    }
                }

                TextView moreLabel = (TextView) commentHolder.moreLabel;
                replies = comment.getChildCounter();
                // The label appears only while replies are hidden, meaning more than one reply and
                // not expanded. Example: counter 5 gives the comments_more text followed by 4 and
                // a closing parenthesis, which counts the replies not yet shown.
                boolean expansionRequired = replies > 1 && !comment.isExpanded();

                if (!expansionRequired) {

                    moreLabel.setVisibility(View.GONE);
                } else {
                    moreLabel.setVisibility(View.VISIBLE);

                    CharSequence tail = context.getString(R.string.comments_more);
                    int counterTail = comment.getChildCounter() - 1;
                    CharSequence expandedText = TextUtils.concat(tail, Integer.valueOf(counterTail).toString(), ")");

                    moreLabel.setText(expandedText);
                }

                // More-replies label.
                View.OnClickListener labelClicker = new CommentClickListener(commentHolder, comment, i = 0);
                moreLabel.setOnClickListener(labelClicker);

                // Like
                i = 1;
                View.OnClickListener likeClicker = new CommentClickListener(commentHolder, comment, i);

                ((View) commentHolder.likeContainer).setOnClickListener(likeClicker);

                // Dislike
                i = 2;
                View.OnClickListener dislikeClicker = new CommentClickListener(commentHolder, comment, i);

                ((View) commentHolder.dislikeContainer).setOnClickListener(dislikeClicker);

                // Answer / Reply
                i = 3;
                View.OnClickListener answerClicker = new CommentClickListener(commentHolder, comment, i);

                LinearLayout answerContainer = commentHolder.answerContainer;
                answerContainer.setOnClickListener(answerClicker);

                break;
            }

            case 3: {

                LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
                // Also started in onViewAttachedToWindow, so a freshly bound placeholder animates
                // either way.
                loadingHolder.startLoadingAnimation();
                // SEE: this.onViewAttachedToWindow();

                break;
            }

            case 4: {
                OrderViewHolder orderHolder = (OrderViewHolder) holder;

                // The current ordering comes from the holder's order store, and LinkUtils turns it
                // into the label text using the holder's context.
                String store = orderHolder.orderStore.getCommentsOrder();
                String text = LinkUtils.commentsOrderLabel(
                        orderHolder.context, 
                        store
                );

                TextView TvLabel = (TextView) orderHolder.orderLabel;
                TvLabel.setText(text);

                // Built from the holder with code 21, unlike the code 20 used for article rows.
                TvLabel.setOnClickListener(new u_2(orderHolder, 21));
            }
        }
    }
}

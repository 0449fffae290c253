/*
 * Serves many click targets through one listener: the constructor stores three untyped objects and
 * an int, and onClick switches on the int, casting a, b and c to the types that case needs. Each
 * int must be paired with matching objects or the casts throw ClassCastException. Values without a
 * case, such as 10, reach the default, which opens the article of an EntryViewHolder.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.parceler.Parcels;

import app.analytics.PageViewTracker;
import app.article.holder.CommentsViewHolder;
import app.core2.ViewUtils;
import app.kenburns.BaseLiveStreamAdapter;
import app.ui.feed.EntryViewHolder;
import app.ui.feed.ShortIndexViewHolder;
import app.ui.holders.CommentViewHolder;
import app.ui2.ArticleCommentView;
import events.ArticleIdEvent;
import io.realm.Realm;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.Tip;
import pl.evdedex.plotek.view.CommentsActivity;
import ui.VideoEntryViewHolder;

/**
 * Click listeners of the feed and of comments, merged into one class; the int picks which one
 * runs: 3 starts writing a comment on the article, 4 opens all its comments, 5 and 12 expand or
 * collapse a comment's text, 6 and 7 close a tip row, 8 to 10 open the entry's article.
 */
public final class b0_2 implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public b0_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void onClick(View view) {
        switch (d) {
            // b is the label sent with the analytics event and c the article id carried by
            // ArticleIdEvent.
            case 3: {
                CommentsViewHolder holder = (CommentsViewHolder) a;
                PageViewTracker.sendEvent(holder.activity, "artykul", "napisz_komentarz", (String) b);
                holder.eventBus.post(new ArticleIdEvent((String) c));
                return;
            }
            case 4: {
                CommentsViewHolder holder = (CommentsViewHolder) a;
                RelatedArticle article = (RelatedArticle) b;
                PageViewTracker.sendEvent(holder.activity, "artykul", "wszystkie_komentarze", article.getTitle());
                Intent intent = new Intent(holder.activity, CommentsActivity.class);
                intent.putExtra("article_key", Parcels.wrap(article));
                // The count of root comments comes from the Item in c and travels with the wrapped
                // article.
                intent.putExtra("comments_roots_key", ((Item) c).getCommentsCountRoots());
                holder.activity.startActivity(intent);
                return;
            }
            // Comment rows ellipsize at 4 lines and article comment views at 3; in both cases c
            // supplies the ellipsis suffix.
            case 5:
                toggle(((CommentViewHolder) a).commentLabel, ((Comment) b).getContent(), 4);
                return;
            case 12:
                toggle((TextView) b, ((ArticleCommentView) a).content, 3);
                return;
            case 6:
            case 7: {
                // The tip is marked shown and its row taken out of the feed.
                BaseLiveStreamAdapter adapter = (BaseLiveStreamAdapter) a;
                Tip tip = (Tip) c;
                try (Realm tipRealm = Realm.getDefaultInstance()) {
                    // Relies on a Tip of this type being stored, as findFirst returns null when
                    // none matches; the try block closes this Realm instance afterwards.
                    tipRealm.executeTransaction(realm -> realm.where(Tip.class).equalTo("type", tip.getType()).findFirst().setShown(true));
                }
                int position = ((RecyclerView.ViewHolder) b).getAdapterPosition();
                // A negative position means the holder is no longer bound to a row, so nothing is
                // removed; otherwise removal and notifyItemRemoved use the same index, keeping the
                // adapter in step with its items.
                if (position >= 0) {
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                return;
            }
            case 8:
                ((VideoEntryViewHolder) a).menuHandler.openArticle((EntryItem) b, (String) c);
                return;
            case 9:
                ((ShortIndexViewHolder) a).helper.openArticle((EntryItem) b, (String) c);
                return;
            default:
                ((EntryViewHolder) a).listHelper.openArticle((EntryItem) b, (String) c);
        }
    }

    /**
     * A "marqueed" (ellipsized) text is shown whole; a whole one is ellipsized again with the
     * suffix in c.
     */
    private void toggle(TextView view, String content, int lines) {
        // A null tag leaves the text as it is; any other non-null tag, including the "" set by the
        // first branch, ellipsizes again, and this method never sets "marqueed" back itself.
        Object tag = view.getTag();
        if ("marqueed".equals(tag)) {
            view.setTag("");
            view.setText(content);
        } else if (tag != null) {
            view.setText(content);
            ViewUtils.applyEllipsis(view, lines, c.toString());
        }
    }
}

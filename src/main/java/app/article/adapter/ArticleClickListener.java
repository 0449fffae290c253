/*
 * Handles clicks for three different owners, chosen by the fix value given to the constructor, and
 * casts adapter to the owner type that value implies. Value 0 opens the gallery screen for an
 * ArticleAdapter2 item, and 1 opens a push history entry by posting events. Any other value
 * expands and scrolls to a comment in CommentsActivity. The caller must pair the value with the
 * right owner, or the cast fails on click.
 */
package app.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.main.MainTopicViewHolder;
import app.model.ArticleConfigHolder;
import app.model.EntryRealmHolder;

import java.util.ArrayList;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.GalleryActivity;

import app.push.PushHistoryAdapter;

import app.ui.holders.CommentViewHolder;

public final class ArticleClickListener implements View.OnClickListener {

    /**
     * Held as Object because it may be an adapter or an activity; its real type follows from fix.
     */
    public final Object adapter;
    /**
     * Its meaning depends on fix: a gallery index for 0, otherwise a list position.
     */
    public final int position;
    // Selects which click action this listener performs
    public final int fix;

    public ArticleClickListener(Object adapter, int position, int fix) {

        this.fix = fix;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.fix) {
            case 0:
                final ArticleAdapter2 adapter2 = (ArticleAdapter2) this.adapter;
                Context context = view.getContext();
                Intent intent = new Intent(context, GalleryActivity.class);
                // Sends the whole image list plus the index to select, under the keys the gallery
                // screen reads.
                ArrayList galleryImages = adapter2.extraItems;
                intent.putExtra("gallery_images_key", Parcels.wrap(galleryImages));
                intent.putExtra("selected_image_key", position);
                intent.putExtra("article_xx", adapter2.article.getXx());
                context.startActivity(intent);
                break;
            case 1:
                final PushHistoryAdapter pushHistoryAdapter = (PushHistoryAdapter) this.adapter;
                // Nothing happens when B is null.
                if (pushHistoryAdapter.B != null) {

                    Article2 entry = ((Article2) pushHistoryAdapter.B.get(position));

                    // The config is built from the entry's type, section and summary, and tagged
                    // with a fixed source string.
                    ArticleConfigHolder articleConfigHolder = new ArticleConfigHolder(

                            new ArticleConfig(entry.realmGet$articleType(), entry.realmGet$sectionId(), entry.getSummary(), false, "powiadom"));

                    pushHistoryAdapter.settings.post(articleConfigHolder);

                    // The entry itself is posted only when it is not bookmarked.
                    if (!entry.isBookmarked()) {
                        EntryRealmHolder entryRealmHolder = new EntryRealmHolder(entry);
                        pushHistoryAdapter.settings.post(entryRealmHolder);
                    }
                }
                break;
            default:
                final CommentsActivity commentsActivity = (CommentsActivity) this.adapter;
                Comment comment = (Comment) commentsActivity.comments.get(position);
                // Replies are expanded only when the comment has more than one child.
                if (comment.getChildCounter() > 1) {
                    CommentViewHolder commentViewHolder = (CommentViewHolder) commentsActivity.recyclerView.findViewHolderForAdapterPosition(position);
                    commentViewHolder.expandReplies(comment);
                }
                commentsActivity.recyclerView.smoothScrollToPosition(position);
                // Runs 300 ms later, after the smooth scroll has started.
                new Handler().postDelayed(new MainTopicViewHolder(commentsActivity, position, 2), 300);
                break;
        }
    }
}

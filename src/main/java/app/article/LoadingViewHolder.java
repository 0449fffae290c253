/*
 * Follows the article page's click dispatch but works on BaseArticleFragment with its own
 * numbering: kinds 0 and 1 share the comment-list path, and the share sheet is the fragment's
 * videoController dialog. Any kind above 4 posts the entry key.
 */
package app.article;

import android.content.Intent;
import android.view.View;

import app.analytics.PageViewTracker;
import app.model.ShowHintEvent;
import app.model.StringPair;
import app.ui2.FontSizeDialog;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;

/**
 * Clicks of a video article page, chosen by kind: 0 the "comment added" snackbar action, 1
 * comments button, 2 share, 3 back, 4 font size, 5 header photo (plays the video).
 */
public final class LoadingViewHolder implements View.OnClickListener {
    public final BaseArticleFragment fragment;
    public final int kind;

    public LoadingViewHolder(BaseArticleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BaseArticleFragment f = fragment;
        switch (kind) {
            case 0:
            case 1: {
                if (kind == 1) {
                    PageViewTracker.sendEvent(f.getActivity(), "artykul", "wszystkie_komentarze_fab", f.article.getTitle());
                }
                Intent intent = new Intent(f.getActivity(), CommentsActivity.class);
                // True only for the snackbar action (0); the comments button (1) logs an event
                // instead.
                intent.putExtra("user_added_comment_key", kind == 0);
                intent.putExtra("article_key", Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(f.entryItem)));
                // Passes the article's root comment count along to the comments screen.
                intent.putExtra("comments_roots_key", f.article.getCommentsCountRoots());
                f.startActivity(intent);
                break;
            }
            case 2:
                // Logging needs an entry with a URL; the sheet still opens without one.
                if (f.entryItem != null && f.entryItem.getUrl() != null) {
                    PageViewTracker.sendEvent(f.getActivity(), "artykul", "share", f.entryItem.getTitle());
                }
                // Skips show when the dialog is already added, so a repeat tap does not add it
                // twice.
                if (!f.videoController.isAdded()) {
                    f.videoController.show(f.getActivity().getSupportFragmentManager(), f.videoController.getTag());
                }
                break;
            case 3:
                f.eventBus.post(new ShowHintEvent());
                break;
            case 4:
                new FontSizeDialog(f.getActivity()).show();
                break;
            // Kind 5 and every other unmatched value reach this branch.
            default:
                // Pk, or Xx when Pk is null; the page whose entry matches shows the video.
                f.eventBus.post(new StringPair(f.entryItem.getPk() == null ? f.entryItem.getXx() : f.entryItem.getPk()));
                break;
        }
    }
}

/*
 * Dispatches an article page's clicks using the fragment's state: most branches log an analytics
 * event, then open another screen, post on the fragment's bus or show a dialog. Kinds 1 and 3
 * share one path to the comment list and differ only in the logged event and the
 * user_added_comment_key flag. Any kind not matched by a case falls through to the font size
 * dialog.
 */
package app.article;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.PageViewTracker;
import app.model.ShowHintEvent;
import app.model.StringPair;
import app.ui2.FontSizeDialog;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.PhotoStoryActivity;

/**
 * Clicks of an article page, chosen by kind: 0 gallery grid, 1 comments button, 2 slides, 3 the
 * "comment added" snackbar action, 4 back, 5 header photo, 6 share, 7 font size.
 */
public final class ArticleClickListener implements View.OnClickListener {
    public final ArticleBaseFragment fragment;
    public final int kind;

    public ArticleClickListener(ArticleBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ArticleBaseFragment f = fragment;
        switch (kind) {
            case 0:
                // Collapses the app bar and brings the gallery grid row (type 25) to the top.
                PageViewTracker.sendEvent(f.getActivity(), "artykul", "poka\u017c_grid_galerii", f.entryItem.getTitle());
                f.appBarLayout.setExpanded(false);
                // The loop does not stop at a match, so with several type-25 rows the last one
                // found ends up at the top.
                for (int i = 0; i < f.items.size(); i++) {
                    if (f.items.get(i).getType() == 25) {
                        ((LinearLayoutManager) f.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    }
                }
                break;
            case 1:
            case 3: {
                if (kind == 1) {
                    PageViewTracker.sendEvent(f.getActivity(), "artykul", "wszystkie_komentarze_fab", f.article.getTitle());
                }
                Intent intent = new Intent(f.getActivity(), CommentsActivity.class);
                // True only for the snackbar action (3), telling the comments screen a comment was
                // just added.
                intent.putExtra("user_added_comment_key", kind == 3);
                // The entry is converted to a RelatedArticle and wrapped by Parceler so it can
                // travel in the intent.
                intent.putExtra("article_key", Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(f.entryItem)));
                intent.putExtra("comments_roots_key", f.article.getCommentsCountRoots());
                f.startActivity(intent);
                break;
            }
            case 2: {
                PageViewTracker.sendEvent(f.getActivity(), "artykul", "poka\u017c_slajdy", f.entryItem.getTitle());
                Intent intent = new Intent(f.getActivity(), PhotoStoryActivity.class);
                intent.putExtra("slides_key", Parcels.wrap(f.article.getPhotoStorySlides()));
                intent.putExtra("entry_item_key", Parcels.wrap(f.entryItem));
                f.startActivity(intent);
                break;
            }
            case 4:
                f.eventBus.post(new ShowHintEvent());
                break;
            case 5:
                // Pk, or Xx when Pk is null; each page filters the event by its own entry.
                f.eventBus.post(new StringPair(f.entryItem.getPk() == null ? f.entryItem.getXx() : f.entryItem.getPk()));
                break;
            case 6:
                // The share event is only logged when there is an entry with a URL, but the sheet
                // opens either way.
                if (f.entryItem != null && f.entryItem.getUrl() != null) {
                    PageViewTracker.sendEvent(f.getActivity(), "artykul", "share", f.entryItem.getTitle());
                }
                // Showing an already added dialog fragment again would fail, so a second tap while
                // it is open does nothing.
                if (!f.itemBuilder.isAdded()) {
                    f.itemBuilder.show(f.getActivity().getSupportFragmentManager(), f.itemBuilder.getTag());
                }
                break;
            // Kind 7 and any other value land here.
            default:
                new FontSizeDialog(f.getActivity()).show();
                break;
        }
    }
}

/*
 * Click handler for an article row that opens item in feedType through the holder's
 * ArticleActions. Action 0 opens it with a shared-element transition from the holder's photo.
 * Every other action value opens it without one.
 */
package app.ui.feed;

import android.view.View;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class ItemClickListener implements View.OnClickListener {

    public final ArticleViewHolder holder;
    public final EntryItem item;
    public final String feedType;
    public final int action;
    public ItemClickListener(ArticleViewHolder holder, EntryItem item, String feedType,
                             int action) {
        this.holder = holder;
        this.item = item;
        this.feedType = feedType;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch(action) {
            case 0:
                holder.actionHandler
                        .openArticleWithTransition(item, feedType, holder.photo);
                break;
            default:
                holder.actionHandler
                        .openArticle(item, feedType);
                break;
        }
    }
}

/*
 * Routes taps on an entry row to its EntryViewHolder. Action 0 asks the holder to play the item's
 * video with the flag set to true. Any other action opens the presenter's hide menu, anchored on
 * the holder's more icon and keyed by the item's category and section id.
 */
package app.ui.feed;

import android.view.View;

import app.core2.FeedMenuPresenter;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryClickListener implements View.OnClickListener {
    public final int action;
    public final EntryViewHolder holder;
    public final EntryItem item;

    public EntryClickListener(EntryViewHolder holder, EntryItem item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EntryItem item = this.item;
        EntryViewHolder holder = this.holder;
        switch (action) {
            case 0:
                holder.playVideo(item, true);
                return;
            default:
                FeedMenuPresenter menuPresenter = holder.statsReporter;
                String category = item.getCategory();
                String sectionId = item.getSectionId();
                menuPresenter.showHideMenu(holder.context, holder.moreIcon, category, sectionId);
                return;
        }
    }
}

/*
 * Opens an entry when its row is clicked; action chooses how. EntryViewHolder.bind passes 0 when
 * the entry has a photo and 1 when it has none.
 */
package ui;

import android.view.View;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EntryActionClickListener implements View.OnClickListener {

    public final EntryViewHolder holder;
    public final EntryItem item;
    public final String key;
    public final int action;

    public EntryActionClickListener(EntryViewHolder holder, EntryItem item, String relationKey, int i) {
        this.holder = holder;
        this.item = item;
        this.key = relationKey;
        this.action = i;
    }

    @Override
    public void onClick(View v) {
        // 0 opens with a shared-element transition from holder.photoView; any other value, such as
        // 1, opens plainly, which suits rows whose photo view is hidden.
        switch (action) {
            case 0:
                holder.menuHandler.openArticleWithTransition(item, key, holder.photoView);
                break;

            default:
                holder.menuHandler.openArticle(item, key);
                break;
        }
    }
}

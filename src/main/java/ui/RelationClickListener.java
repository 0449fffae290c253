/*
 * Routes a click on a relation row to its holder's menu handler, passing the row's entry item and
 * key unchanged.
 */
package ui;

import android.view.View;

import pl.evdedex.plotek.model.realm.EntryItem;

/**
 * Opens the article of a live relation row.
 */
public final class RelationClickListener implements View.OnClickListener {
    public final BlinkingViewHolder holder;
    public final EntryItem item;
    public final String key;

    public RelationClickListener(BlinkingViewHolder holder, EntryItem item, String key) {
        this.holder = holder;
        this.item = item;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // The fields are final, so a row bound to another item needs a new listener.
        holder.menuHandler.openArticle(item, key);
    }
}

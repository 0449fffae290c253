/*
 * Opens an entry through the holder's ArticleActions with the item and relation key captured at
 * construction; menuHandler is read from the holder at click time.
 */
package ui;

import android.view.View;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class EmbedClickListener implements View.OnClickListener {
    public final BlinkingViewHolder holder;
    public final EntryItem item;
    public final String key;

    public EmbedClickListener(BlinkingViewHolder holder, EntryItem item, String relationKey) {
        this.holder = holder;
        this.item = item;
        this.key = relationKey;
    }

    @Override
    public void onClick(View v) {
        holder.menuHandler.openArticle(item, key);
    }
}

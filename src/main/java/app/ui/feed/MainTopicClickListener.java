/*
 * Opens the article behind the main-topic card when it is clicked. MainTopicViewHolder.bind passes
 * id 0 when the entry has a photo, making the KenBurns photo view the shared element, and passes
 * id 1 otherwise for a plain open.
 */
package app.ui.feed;

import android.view.View;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class MainTopicClickListener implements View.OnClickListener {
    public final int id;
    public final MainTopicViewHolder holder;
    public final EntryItem entry;
    public final String source;

    public MainTopicClickListener(MainTopicViewHolder mainTopicViewHolder, EntryItem entry, String source, int i) {
        this.id = i;
        this.holder = mainTopicViewHolder;
        this.entry = entry;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.holder.helper.openArticleWithTransition(this.entry, this.source, this.holder.photoView);
                return;
            default:
                this.holder.helper.openArticle(this.entry, this.source);
                return;
        }
    }
}

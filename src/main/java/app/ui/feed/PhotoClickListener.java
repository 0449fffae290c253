/*
 * Opens the article behind a video card when its root view is tapped. It first unregisters the
 * holder from the event bus, so the holder stops receiving entry, toggle, config and player
 * events. With a photo, the photo view takes the entry id as its transition name and serves as the
 * shared element. Without a photo, the article opens plainly.
 */
package app.ui.feed;

import android.view.View;

import app.core2.LinkUtils;

import pl.evdedex.plotek.model.realm.EntryItem;

public final class PhotoClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;
    public final boolean hasPhoto;
    public final EntryItem entry;
    public final String source;

    public PhotoClickListener(String str, VideoViewHolder videoViewHolder, EntryItem item, boolean hasPhoto) {
        this.holder = videoViewHolder;
        this.hasPhoto = hasPhoto;
        this.entry = item;
        this.source = str;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.eventBus.isRegistered(this.holder)) {
            this.holder.eventBus.unregister(this.holder);
        }
        if (this.hasPhoto) {
            this.holder.photoView.setTransitionName(LinkUtils.entryId(this.entry));
            this.holder.helper.openArticleWithTransition(this.entry, this.source, this.holder.photoView);
        } else {
            this.holder.helper.openArticle(this.entry, this.source);
        }
    }
}

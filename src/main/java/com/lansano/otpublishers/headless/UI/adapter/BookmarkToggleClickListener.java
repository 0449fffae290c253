/*
 * Flips the bookmark flag of a feed entry in memory first, then in one Realm transaction applies
 * the same flag to every stored EntryItem sharing its xx key and adds or deletes the matching
 * EntryItemBookmark, and finally animates the button and rebinds the row.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.ArticleActions;
import app.kenburns.BaseLiveStreamAdapter;

import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;

/**
 * Bookmark button of a feed row (kind 1): saves the entry as a bookmark, or removes the saved
 * one, marks the stored entries alike and rebinds the row, whose icon follows the flag.
 */
public final class BookmarkToggleClickListener implements View.OnClickListener {
    public final ArticleActions actions;
    public final ImageView button;
    public final EntryItem entry;
    public final BaseLiveStreamAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public BookmarkToggleClickListener(ArticleActions actions, ImageView button, EntryItem entry,
            BaseLiveStreamAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.actions = actions;
        this.button = button;
        this.entry = entry;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The new state is the opposite of the current flag: an unsaved entry is saved, a saved
        // one removed.
        boolean save = !entry.isSavedAsBookmark();
        String xx = entry.getXx();
        entry.setSavedAsBookmark(save);
        actions.repository.realm.executeTransaction(realm -> {
            // Several stored copies of the entry can share one xx, and all are updated; when none
            // is found the loop does nothing.
            for (Object stored : realm.where(EntryItem.class).equalTo("xx", xx).findAll()) {
                ((EntryItem) stored).setSavedAsBookmark(save);
            }
            if (save) {
                EntryItemBookmark bookmark = EntryItemBookmark.convertEntryItemToEntryItemBookmark(entry);
                bookmark.setBookmarkSaveDate(System.currentTimeMillis());
                // copyToRealmOrUpdate replaces a stored bookmark with the same primary key rather
                // than adding a second one.
                realm.copyToRealmOrUpdate(bookmark);
            } else {
                realm.where(EntryItemBookmark.class).equalTo("xx", xx).findAll().deleteAllFromRealm();
            }
        });
        button.startAnimation(actions.animation);
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}

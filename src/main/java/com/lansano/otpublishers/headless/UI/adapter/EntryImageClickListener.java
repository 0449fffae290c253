package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;
import android.widget.ImageView;

import app.core2.ArticleActions;
import app.model.EntryHolder;

import pl.evdedex.plotek.model.realm.EntryItem;

/**
 * Share icon of a feed row (kind 11): asks the screen for the share sheet of the entry.
 */
public final class EntryImageClickListener implements View.OnClickListener {
    public final ArticleActions actions;
    public final ImageView view;
    public final EntryItem entry;
    public final int kind;

    public EntryImageClickListener(ArticleActions actions, ImageView view, EntryItem entry, int kind) {
        this.actions = actions;
        this.view = view;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        actions.dataManager.post(new EntryHolder(entry));
    }
}

package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.model.EntryTitleHolder;
import app.ui.feed.ArticleViewHolder;
import app.ui.feed.EntryViewHolder;
import app.ui.feed.IndexViewHolder;
import app.ui.feed.ShortIndexViewHolder;
import pl.evdedex.plotek.model.realm.EntryItem;

/**
 * Category label clicks of the feed rows, merged into one class; the int picks the row holder
 * (2 article, 3 short index, 4 index, 5 entry). The click filters the holder's feed by the
 * entry's category, except for special types 10 and 13.
 */
public final class y_2 implements View.OnClickListener {
    public final Object a;
    public final int b;
    public final EntryItem c;
    public final int d;

    public y_2(Object a, int b, EntryItem c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void onClick(View view) {
        if (b == 10 || b == 13) {
            return;
        }
        EventBus bus;
        String feed;
        switch (d) {
            case 2:
                bus = ((ArticleViewHolder) a).settings;
                feed = ((ArticleViewHolder) a).feedType;
                break;
            case 3:
                bus = ((ShortIndexViewHolder) a).eventBus;
                feed = ((ShortIndexViewHolder) a).listType;
                break;
            case 4:
                bus = ((IndexViewHolder) a).eventBus;
                feed = ((IndexViewHolder) a).listType;
                break;
            default:
                bus = ((EntryViewHolder) a).eventBus;
                feed = ((EntryViewHolder) a).section;
        }
        bus.post(new EntryTitleHolder(c, feed));
    }
}

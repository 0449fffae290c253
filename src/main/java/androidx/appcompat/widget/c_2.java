package androidx.appcompat.widget;

import android.app.Activity;
import android.view.View;

import app.article.holder.PhotoInfoSimpleViewHolder;
import app.article.holder.PhotoInfoViewHolder;
import app.article.holder.VideoViewHolder;
import app.core2.ImageClickBridge;
import app.core2.LinkUtils;
import app.player.PlayerScreen;

import pl.evdedex.plotek.model.Item;

/**
 * Click listeners with two values, merged into one class; the int picks which one runs.
 */
public final class c_2 implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final int c;

    public c_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onClick(View v) {
        switch (c) {
            case 3:
                // The player's click-through button opens its link.
                LinkUtils.openInBrowser(((PlayerScreen) a).activity, (String) b);
                return;
            case 5:
                // Photo info of a video item: the video opens.
                LinkUtils.openFullScreenPlayer(((PhotoInfoViewHolder) a).context, ((Item) b).getVideoUrl());
                return;
            case 6:
                // Photo info of an image item: the image opens in the gallery.
                new ImageClickBridge((Activity) ((PhotoInfoSimpleViewHolder) a).context).performClick(((Item) b).getImageUrl(), null);
                return;
            default:
                LinkUtils.openFullScreenPlayer(((VideoViewHolder) a).context, (String) b);
        }
    }
}

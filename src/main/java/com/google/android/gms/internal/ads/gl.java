package com.google.android.gms.internal.ads;

/**
 * The ad listener the ad holders hand to AdvertManager.createAdView; kind 1 is for
 * app.article.holder.AdViewHolder, 2 for ui.AdViewHolder and 3 for app.ui.feed.AdvertViewHolder.
 */
public final class gl extends AdvertListener {
    public final Object holder;
    public final int kind;

    public gl(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}

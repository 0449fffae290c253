package androidx.fragment.app;

import android.view.View;

import app.ui.feed.VideoViewHolder;
import playback.VideoPlayRunnable;

import pl.evdedex.plotek.model.realm.EntryItem;

/**
 * Delayed start of a list video: the player takes the photo's place.
 */
public final class c_2 implements Runnable {
    public final String a;
    public final VideoViewHolder b;
    public final EntryItem c;
    public final boolean d;

    public c_2(String a, VideoViewHolder b, EntryItem c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        // d is true for a tap (ClickDispatcher), false for a start by scrolling, which plays muted.
        VideoPlayRunnable.start(b.activity, b.videoContainer, a, d);
        b.photoView.setVisibility(View.GONE);
    }
}

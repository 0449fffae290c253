package playback;

import android.app.Activity;
import android.view.View;

import app.player.PlayerScreen;
import app.ui.feed.EntryViewHolder;

/**
 * Starts a feed row's video in the row's player container. A video started by scrolling to it
 * (not by a tap) plays muted.
 */
public final class VideoPlayRunnable implements Runnable {
    public final EntryViewHolder holder;
    public final boolean tapped;
    public final String url;

    public VideoPlayRunnable(EntryViewHolder holder, boolean tapped, String url) {
        this.holder = holder;
        this.tapped = tapped;
        this.url = url;
    }

    @Override
    public final void run() {
        PlayerScreen screen = new PlayerScreen((Activity) holder.context, holder.videoPlayer, url);
        if (!tapped) {
            screen.mute();
        }
        screen.updateLayout();
        holder.videoPlayer.addView(screen.rootView);
        holder.videoPlayer.setVisibility(View.VISIBLE);
        holder.playIcon.setVisibility(View.GONE);
    }
}

package playback;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.player.PlayerScreen;
import app.player.WebPlayerBridge;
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
        start((Activity) holder.context, holder.videoPlayer, url, tapped);
        holder.playIcon.setVisibility(View.GONE);
    }

    /**
     * Puts a player screen for url into container and loads the web player that drives it (with
     * external=native, as the full-screen player's URL has).
     */
    public static PlayerScreen start(Activity activity, RelativeLayout container, String url, boolean tapped) {
        PlayerScreen screen = new PlayerScreen(activity, container, url);
        screen.addQueryParam("external", "native");
        if (!tapped) {
            screen.mute();
        }
        screen.updateLayout();
        container.addView(screen.rootView);
        container.setVisibility(View.VISIBLE);
        screen.session = new WebPlayerBridge(screen.context, screen.analytics, screen.url);
        return screen;
    }
}

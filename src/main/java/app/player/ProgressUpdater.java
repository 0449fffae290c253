/*
 * Polls every 500 ms and sends a time update on each pass while the player is playing. When not
 * playing, it keeps polling unless the controls are hidden; in that case it clears the posted flag
 * and stops rescheduling.
 */
package app.player;

public final class ProgressUpdater implements Runnable {

public final PlayerScreen player;


public ProgressUpdater(PlayerScreen player) {
    this.player = player;
}


@Override
public final void run() {
    if (PlayerScreen.getPlayer(player) != null &&
        PlayerScreen.getPlayer(player).getExoPlayer().isPlaying()) {
        
        PlayerScreen.getAnalytics(player).sendTimeUpdate();
        PlayerScreen.getHandler().postDelayed(this, 500);
    }
    else if (PlayerScreen.isControlsHidden(player))
        PlayerScreen.clearProgressPosted(player);
    else
        PlayerScreen.getHandler().postDelayed(this, 500);
}

}

package app.player;

public final class ProgressUpdater implements Runnable {

public final PlayerController player;


public ProgressUpdater(PlayerController player) {
    this.player = player;
}


@Override
public final void run() {
    // Reposts itself every 500 ms. The loop ends only when playback has stopped and the controls
    // are hidden, and then the posted flag is cleared.
    if (PlayerController.getPlayer(player) != null &&
        PlayerController.getPlayer(player).getMediaPlayer().isPlaying()) {
        
        PlayerController.getAnalytics(player).sendTimeUpdate();
        PlayerController.getHandler().postDelayed(this, 500);
    }
    else if (PlayerController.isControlsHidden(player))
        PlayerController.clearProgressPosted(player);
    else
        PlayerController.getHandler().postDelayed(this, 500);
}

}

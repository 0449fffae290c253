package app.player;

public final class PlaybackCheckTask implements Runnable {

public final PlayerController player;


public PlaybackCheckTask(PlayerController player) {
    this.player = player;
}


@Override
public final void run() {
    // Acts only while playing. While seeking, it reposts the hide check 1.5 s later instead of
    // hiding.
    if (PlayerController.getPlayer(player) != null &&
        PlayerController.getPlayer(player).getMediaPlayer().isPlaying())
    
        if (PlayerController.isSeeking(player))
            PlayerController.getHandler().postDelayed(PlayerController.getHideTask(player), 1500);
        else
            PlayerController.triggerHideControls(player);
}

}

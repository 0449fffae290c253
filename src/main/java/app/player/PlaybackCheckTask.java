/*
 * Hides the controls once the player is playing. While seeking, it posts the hide task again after
 * 1500 ms instead. It does nothing when there is no player or it is not playing.
 */
package app.player;

public final class PlaybackCheckTask implements Runnable {

public final PlayerScreen player;


public PlaybackCheckTask(PlayerScreen player) {
    this.player = player;
}


@Override
public final void run() {
    if (PlayerScreen.getPlayer(player) != null &&
        PlayerScreen.getPlayer(player).getExoPlayer().isPlaying())
    
        if (PlayerScreen.isSeeking(player))
            PlayerScreen.getHandler().postDelayed(PlayerScreen.getHideTask(player), 1500);
        else
            PlayerScreen.triggerHideControls(player);
}

}

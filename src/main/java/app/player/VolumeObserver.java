package app.player;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import pl.evdedex.player.android.FullScreenActivity;

/**
 * Watches the system settings while the fullscreen player is open and follows the media volume:
 * turned down to zero mutes the player, turned up again unmutes it.
 */
public final class VolumeObserver extends ContentObserver {
    public final FullScreenActivity activity;

    public VolumeObserver(FullScreenActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        PlayerScreen player = activity.playerController;
        if (player == null) {
            return;
        }
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            player.mute();
        } else {
            player.unmute();
        }
    }
}

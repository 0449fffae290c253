package pl.evdedex.player.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import playback.MediaPlayerHolder;

/**
 * The surface a video plays on. attachPlayer hands the surface to the player once it exists;
 * release detaches it again.
 */
public class PlayerView extends SurfaceView {
    private MediaPlayerHolder player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachPlayer(Context context, MediaPlayerHolder player) {
        this.player = player;
        player.setDisplay(getHolder());
    }

    public void release() {
        if (player != null) {
            player.setDisplay(null);
            player = null;
        }
    }
}

// Stands in for the ExoPlayer demo's DemoPlayer, playing through the platform MediaPlayer: the
// source, the surface it draws on, the volume (-1 muted) and the listeners told of state changes
// (ExoPlayer's states: 2 preparing, 3 buffering, 4 ready, 5 ended).
package playback;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.MediaController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaPlayerHolder {
    public final MediaPlayer player = new MediaPlayer();
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    public Surface surface;
    private int volume;
    private boolean playWhenReady;
    private boolean prepared;

    /** The controls' view of the player, as MediaController wants it. */
    public final MediaController.MediaPlayerControl playerControl = new MediaController.MediaPlayerControl() {
        public void start() { player.start(); }
        public void pause() { player.pause(); }
        public int getDuration() { return player.getDuration(); }
        public int getCurrentPosition() { return player.getCurrentPosition(); }
        public void seekTo(int pos) { player.seekTo(pos); }
        public boolean isPlaying() { return player.isPlaying(); }
        public int getBufferPercentage() { return 0; }
        public boolean canPause() { return true; }
        public boolean canSeekBackward() { return true; }
        public boolean canSeekForward() { return true; }
        public int getAudioSessionId() { return player.getAudioSessionId(); }
    };

    public MediaPlayerHolder(MediaSource source) {
        try {
            player.setDataSource(source.context, source.uri);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                player.start();
            }
            notifyState(4);
        });
        player.setOnCompletionListener(mp -> notifyState(5));
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                notifyState(3);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                notifyState(4);
            }
            return false;
        });
    }

    /** Starts preparing the source; listeners hear 2, then 4 once ready. */
    public void prepare() {
        notifyState(2);
        player.prepareAsync();
    }

    /** Plays as soon as the source is prepared (at once if it already is). */
    public void start() {
        playWhenReady = true;
        if (prepared) {
            player.start();
        }
    }

    private void notifyState(int state) {
        for (PlayerListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public MediaPlayer getExoPlayer() {
        return player;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
        float level = volume == -1 ? 0f : 1f;
        player.setVolume(level, level);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    /** Before the source is prepared (a new source starts at 0) MediaPlayer may not seek. */
    public void seekTo(long positionMs) {
        if (prepared) player.seekTo((int) positionMs);
    }

    public void setDisplay(SurfaceHolder holder) {
        surface = holder == null ? null : holder.getSurface();
        refreshSurface(false);
    }

    /** Hands the current surface, or none while it is not created yet, to the player. */
    public void refreshSurface(boolean blocking) {
        player.setSurface(surface != null && surface.isValid() ? surface : null);
    }

    public void release() {
        listeners.clear();
        player.release();
    }
}

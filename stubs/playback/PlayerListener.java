// Stands in for the ExoPlayer demo player's Listener: told of playback state changes.
package playback;

public interface PlayerListener {
    void onPlaybackStateChanged(int newState);
}

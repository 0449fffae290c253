// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.exoplayer.audio;

public class AudioCapabilitiesReceiver {
    public AudioCapabilitiesReceiver(android.content.Context a0, app.player.PlayerScreen a1) {
    }
    public java.lang.Object register() {
        return null;
    }
    public java.lang.Object unregister() {
        return null;
    }
    public static interface Listener {
        default void onAudioCapabilitiesChanged(com.google.android.exoplayer.audio.AudioCapabilities a0) {
        }
    }
}

// Stand-in for ExoPlayer's AudioCapabilities.
package com.google.android.exoplayer.audio;

public final class AudioCapabilities {
}

// Stands in for the ExoPlayer demo's SmoothStreamingRendererBuilder.
package playback;

import android.content.Context;
import android.net.Uri;

public class SmoothMediaSource extends MediaSource {
    public SmoothMediaSource(Context context, String userAgent, Uri uri) {
        super(context, userAgent, uri);
    }
}

// Stands in for the ExoPlayer demo's HlsRendererBuilder.
package playback;

import android.content.Context;
import android.net.Uri;

public class HlsMediaSource extends MediaSource {
    public HlsMediaSource(Context context, String userAgent, String url) {
        super(context, userAgent, Uri.parse(url));
    }
}

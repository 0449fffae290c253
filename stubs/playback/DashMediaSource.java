// Stands in for the ExoPlayer demo's DashRendererBuilder.
package playback;

import android.content.Context;
import android.net.Uri;

public class DashMediaSource extends MediaSource {
    public DashMediaSource(Context context, String userAgent, String url, Object drmCallback) {
        super(context, userAgent, Uri.parse(url));
    }
}

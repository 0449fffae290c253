// Stands in for the ExoPlayer demo's ExtractorRendererBuilder.
package playback;

import android.content.Context;
import android.net.Uri;

public class FileMediaSource extends MediaSource {
    public FileMediaSource(Context context, String userAgent, String url, Object drmCallback) {
        super(context, userAgent, Uri.parse(url));
    }
}

// Stands in for the ExoPlayer demo's RendererBuilder: where and how a video is read.
package playback;

import android.content.Context;
import android.net.Uri;

public abstract class MediaSource {
    public final Context context;
    public final String userAgent;
    public final Uri uri;

    protected MediaSource(Context context, String userAgent, Uri uri) {
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
    }
}

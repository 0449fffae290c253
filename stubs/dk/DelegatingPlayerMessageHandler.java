// Stands in for the player library's media controller: the video it controls, the handler whose
// message 1001 refreshes the shown progress, and the time it shows.
package dk;

import android.os.Handler;
import android.os.Looper;

public class DelegatingPlayerMessageHandler {
    public final Object media;
    public int currentTime;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1001) {
            refresh();
        }
        return true;
    });

    public DelegatingPlayerMessageHandler(VideoPlayerView media) {
        this.media = media;
    }

    public void setCurrentTime(int positionMs) {
        currentTime = positionMs;
    }

    private void refresh() {
        setCurrentTime(((VideoPlayerView) media).getCurrentPosition());
    }
}

/*
 * Seek bar listener with behaviour chosen by kind. Kind 0 marks PlayerScreen as seeking during a
 * drag and asks the bridge to seek. Other kinds map the bar onto the video's duration, and stop
 * message 1001 during a drag and resend it on release.
 */
package app.player;

import android.widget.SeekBar;

import dk.DelegatingPlayerMessageHandler;
import dk.VideoPlayerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 expects a PlayerScreen as target. Any other kind expects a
 * DelegatingPlayerMessageHandler, and a wrong type fails at the cast.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
public final int kind;
public final Object target;


public SeekBarListener(Object o, int i) {
    kind = i;
    target = o;
}


@Override
public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    switch (kind) {
    case 0:
        PlayerScreen player = (PlayerScreen) target;
        
        // A dead zone of 5 skips small moves. At position 60, progress 66 posts a seek, but 65 and
        // 55 do not.
        if (player.seeking &&
            (progress > (player.getPositionSeconds() + 5) || (progress + 5) < player.getPositionSeconds())) {
            JSONObject object = new JSONObject();
            try {
                object.put("action", "seek");
                object.put("position", progress);
            } catch (JSONException e) {}
            player.analytics.bridge.postMessage("control", object);
        }
        
        break;
    
    default:
        if (fromUser) {
            DelegatingPlayerMessageHandler media = (DelegatingPlayerMessageHandler) target;
            // Progress is read as thousandths of the duration. A duration of 120000 at progress
            // 250 gives 30000, which is used for both the seek and setCurrentTime.
            long newPosition = (((VideoPlayerView) media.media).getDuration() * progress) / 1000;
            ((VideoPlayerView) media.media).seekTo((int) newPosition);
            media.setCurrentTime((int) newPosition);
        }
        
        break;
    }
}


@Override
public final void onStartTrackingTouch(SeekBar seekBar) {
    switch (kind) {
    case 0: ((PlayerScreen) target).seeking = true; break;
    default:
        DelegatingPlayerMessageHandler media = (DelegatingPlayerMessageHandler) target;
        // Message 1001 is removed when a drag starts and sent again from onStopTrackingTouch, so
        // it cannot run while the user drags.
        media.handler.removeMessages(1001);
        break;
    }
}


@Override
public final void onStopTrackingTouch(SeekBar seekBar) {
    switch (kind) {
    case 0: ((PlayerScreen) target).seeking = false; break;
    default:
        DelegatingPlayerMessageHandler media = (DelegatingPlayerMessageHandler) target;
        media.handler.sendEmptyMessage(1001);
        break;
    }
}

}

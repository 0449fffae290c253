/*
 * Runnable whose job is picked by kind. Kind 0 reports playback progress to the bridge and then
 * posts bufferingTask. Any other kind scrolls seriesContainer toward selectedItem.
 */
package app.player;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelayedTask implements Runnable {

public final PlayerScreen player;
public final int kind;


public DelayedTask(PlayerScreen player, int i) {
    kind = i;
    this.player = player;
}


@Override
public final void run() {
    View item;
    
    switch (kind) {
    case 0:
        if (player.player != null &&
            player.playbackState == 3) {
            
            // retryCount holds the last position sent, so a "progress" message goes out only when
            // the position has moved past it. retryCount is updated before the message is built.
            if (player.retryCount < player.player.getCurrentPosition()) {
                player.retryCount = player.player.getCurrentPosition();
                JSONObject object = new JSONObject();
                try {
                    object.put("status", "progress");
                    object.put("proc", player.retryCount);
                } catch (JSONException e) {}
                player.analytics.bridge.postMessage("status", object);
            }
            
            // bufferingTask is posted whenever a player exists and playbackState is 3, even when
            // no progress was sent.
            PlayerScreen.handler.post(player.bufferingTask);
        }
        
        break;
    
    default:
        // The scroll puts the item's centre one item width from the left edge. For example, left
        // 400, right 600 and width 200 give a centre of 500 and a scroll to 300.
        if ( (item = player.selectedItem) != null)
            player.seriesContainer.smoothScrollTo((item.getLeft() + item.getRight()) / 2 - item.getWidth(), 0);
        
        break;
    }
}

}

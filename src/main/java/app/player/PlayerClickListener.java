/*
 * Handles clicks on the player's buttons, with the action picked by action. Most actions post a
 * "control" JSON message to the analytics bridge; the others open the store page, toggle mute or
 * confirm age. A JSONException from put is swallowed and the message is still posted.
 */
package app.player;

import android.content.ActivityNotFoundException;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerClickListener implements View.OnClickListener {

public final PlayerScreen player;
public final int action;


public PlayerClickListener(PlayerScreen player, int i) {
    action = i;
    this.player = player;
}


@Override
public final void onClick(View view) {
    JSONObject object;
    
    switch (action) {
    case 0:
        String packageName = player.context.getPackageName();
        // Falls back to the web store when no market app handles the link
        try {
            player.openUrl("market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            player.openUrl("http://play.google.com/store/apps/details?id=" + packageName);
        }
        break;
    case 1:
        object = new JSONObject();
        try { object.put("action", "errorClose"); } catch (JSONException e) {}
        player.analytics.bridge.postMessage("control", object);
        break;
    case 2:
        // The series id comes from the view's tag, so each series view needs a String tag, because
        // the cast fails on any other type. Nothing is sent while seriesSelectable is false.
        String tag = (String) view.getTag();
        if (player.seriesSelectable) {
            object = new JSONObject();
            try {
                object.put("action", "seriesItem");
                object.put("id", tag);
            } catch (JSONException e) {}
            player.analytics.bridge.postMessage("control", object);
        }
        break;
    
    // Actions 3 and 4 send the same "play" message.
    case 3:
        object = new JSONObject();
        try { object.put("action", "play"); } catch (JSONException e) {}
        player.analytics.bridge.postMessage("control", object);
        break;
    case 4:
        object = new JSONObject();
        try { object.put("action", "play"); } catch (JSONException e) {}
        player.analytics.bridge.postMessage("control", object);
        break;
    case 5:
        object = new JSONObject();
        try { object.put("action", "pause"); } catch (JSONException e) {}
        player.analytics.bridge.postMessage("control", object);
        break;
    case 6:
        object = new JSONObject();
        try { object.put("action", "replay"); } catch (JSONException e) {}
        player.analytics.bridge.postMessage("control", object);
        break;
    
    // When muted, a pending touch is cleared and muteControl is hidden before unmuting. Resetting
    // touchPending means the hide happens only once.
    case 7:
        if (player.muted) {
            if (player.touchPending) {
                player.touchPending = false;
                player.hideMuteControl();
            }
            player.unmute();
        }
        else
            player.mute();
        break;
    
    // Every action number without its own case ends here. It shows the throbber, sends
    // "ageConfirm" and hides the age restriction view, in that order.
    default:
        player.setThrobberVisible(true);
        object = new JSONObject();
        try { object.put("action", "ageConfirm"); } catch (JSONException e) {}
        player.analytics.bridge.postMessage("control", object);
        player.ageRestrictionState.setVisibility(View.GONE);
        break;
    }
}

}

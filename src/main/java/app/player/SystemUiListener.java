/*
 * Calls onFullscreen(false) on every system UI change. On SDK 16 to 18, when the flags equal
 * exactly FULLSCREEN or VISIBLE, it also shows the controls and posts hideTask for 1500 ms later.
 */
package app.player;

import android.view.View;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

public final PlayerScreen player;
public final int sdkVersion;


public SystemUiListener(PlayerScreen player, int i) {
    this.player = player;
    sdkVersion = i;
}


@Override
public final void onSystemUiVisibilityChange(int visibility) {
    player.onFullscreen(false);
    
    if (sdkVersion >= 16 && sdkVersion < 19 &&
    (visibility == View.SYSTEM_UI_FLAG_FULLSCREEN || visibility == View.SYSTEM_UI_FLAG_VISIBLE)) {
        player.showControls();
        PlayerScreen.handler.postDelayed(player.hideTask, 1500);
    }
}

}

package app.player;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {

public final PlayerScreen player;
public final int kind;


public AnimationEndListener(PlayerScreen player, int i) {
    kind = i;
    this.player = player;
}


@Override
public final void onAnimationEnd(Animation animation) {
    // Kinds 0 and 1 do nothing at the end. Kind 3 hides playerControls, and any other kind hides
    // muteControl.
    switch (kind) {
    case 1:
    case 0: break;
    case 3: player.playerControls.setVisibility(View.GONE); break;
    default: player.muteControl.setVisibility(View.GONE); break;
    }
}


@Override
public final void onAnimationRepeat(Animation animation) {}


@Override
public final void onAnimationStart(Animation animation) {}

}

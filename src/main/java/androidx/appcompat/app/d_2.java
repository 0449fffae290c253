package androidx.appcompat.app;

import android.view.View;

import app.core2.LinkUtils;
import app.player.PlayerOverlay;

import rating.RatingDialog;

/**
 * Click listeners merged into one class; the int picks which one runs.
 */
public final class d_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public d_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View v) {
        switch (b) {
            case 3:
                // The rating dialog's positive button.
                ((RatingDialog) a).submit();
                return;
            default:
                // The overlay's play button opens its video in the full-screen player.
                PlayerOverlay overlay = (PlayerOverlay) a;
                LinkUtils.openFullScreenPlayer(overlay.activity, overlay.thumbnailUrl);
        }
    }
}

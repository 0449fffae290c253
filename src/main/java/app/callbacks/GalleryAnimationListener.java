package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.GalleryActivity;

// Modes: 0/1 overlay in/out, 2/3 miniatures in/out, 4/5 top bar in/out, 6-9 details container.
public final class GalleryAnimationListener implements Animation.AnimationListener {

    public final int mode;
    public final GalleryActivity activity;

    public GalleryAnimationListener(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // On end, each mode commits the final visibility and flags. Views become clickable only
        // once fully shown and stop being clickable once hidden.
        switch (mode) {

            case 0:
                activity.overlayShown = true;
                activity.overlay.setVisibility(View.VISIBLE);
                return;
            case 1:
                {
                    activity.overlayShown = false;
                    activity.overlay.setVisibility(View.INVISIBLE);
                    View view = activity.background;
                    // When the overlay is hidden, the background gets the overlay color back. Mode
                    // 0 made it transparent at the start.
                    view.setBackgroundColor(ContextCompat.getColor(activity.activityContext, R.color.gallery_overlay_color));
                    return;
                }
            case 2:
                activity.miniaturesContainer.setVisibility(View.VISIBLE);
                activity.miniaturesButton.setClickable(true);
                activity.miniaturesShown = true;
                // Clearing miniaturesAnimating pairs with setting it on start for modes 2 and 3,
                // so the flag spans exactly the animation.
                activity.miniaturesAnimating = false;
                return;
            case 3:
                activity.miniaturesContainer.setVisibility(View.INVISIBLE);
                activity.miniaturesButton.setClickable(false);
                activity.miniaturesShown = false;
                activity.miniaturesAnimating = false;
                return;
            case 4:
                activity.topBar.setVisibility(View.VISIBLE);
                activity.topBar.setClickable(true);
                return;
            case 5:
                activity.topBar.setVisibility(View.INVISIBLE);
                activity.topBar.setClickable(false);
                return;
            case 6:
                activity.detailsContainer.setVisibility(View.VISIBLE);
                // Clears the closing flag that mode 7 and the default branch set on start.
                activity.closing = false;
                return;
            case 7:
            case 8:
                throw null;
            default:
                activity.detailsContainer.setVisibility(View.GONE);
                throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationStart(Animation animation) {

        // For mode 0, the background turns transparent while the overlay animates in.
        switch (mode) {

            case 0:
                {
                    View view = activity.background;
                    view.setBackgroundColor(ContextCompat.getColor(activity.activityContext, R.color.transparent));
                    return;
                }
            case 2:
            case 3:
                activity.miniaturesAnimating = true;
                return;
            case 1:
            case 4:
            case 5:
            case 6:
            case 8:
                return;
            case 7:
            // Mode 7 and every unlisted mode mark the gallery as closing. This blocks the details
            // toggle in GalleryClickListener until mode 6 ends.
            default:
                activity.closing = true;
                return;
        }
    }
}

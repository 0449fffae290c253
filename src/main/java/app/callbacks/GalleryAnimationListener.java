/*
 * Animation listener for GalleryActivity whose mode decides which views and flags change at an
 * animation's start and end. Start callbacks raise animationRunning (modes 2 and 3) or closing (7
 * and any unlisted mode such as 9). End callbacks set visibility and clickability and lower those
 * flags again. Modes 7 and 9 chain: when the outgoing details animation ends, they swap containers
 * and start detailsInAnimation, whose listener (6 or 8) clears closing.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.GalleryActivity;

// Modes: 0/1 overlay in/out, 2/3 info container in/out, 4/5 close icon in/out, 6-9 details container.
public final class GalleryAnimationListener implements Animation.AnimationListener {

    public final int mode;
    public final GalleryActivity activity;

    public GalleryAnimationListener(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        switch (mode) {

            // overlayShown becomes true only when the fade-in ends, not when it starts.
            case 0:
                activity.overlayShown = true;
                activity.overlay.setVisibility(View.VISIBLE);
                return;
            // Overlay hidden: infoContainer gets back the overlay color that mode 0 replaced with
            // transparent when the fade-in began.
            case 1:
                {
                    activity.overlayShown = false;
                    activity.overlay.setVisibility(View.INVISIBLE);
                    View view = activity.infoContainer;
                    view.setBackgroundColor(ContextCompat.getColor(activity.activity, R.color.gallery_overlay_color));
                    return;
                }
            case 2:
                activity.infoContainer.setVisibility(View.VISIBLE);
                activity.infoContainer.setClickable(true);
                activity.infoVisible = true;
                // Clearing animationRunning pairs with setting it on start for modes 2 and 3,
                // so the flag spans exactly the animation.
                activity.animationRunning = false;
                return;
            // Visibility, clickability and infoVisible are reset together, so they stay in step
            // with what mode 2 set.
            case 3:
                activity.infoContainer.setVisibility(View.INVISIBLE);
                activity.infoContainer.setClickable(false);
                activity.infoVisible = false;
                activity.animationRunning = false;
                return;
            case 4:
                activity.closeIcon.setVisibility(View.VISIBLE);
                activity.closeIcon.setClickable(true);
                return;
            case 5:
                activity.closeIcon.setVisibility(View.INVISIBLE);
                activity.closeIcon.setClickable(false);
                return;
            // End of the incoming short details in the collapse chain started by mode 7; clearing
            // closing lets onToggleClick act again.
            case 6:
                activity.detailsContainer.setVisibility(View.VISIBLE);
                activity.closing = false;
                return;
            case 7:
            case 8:
                // 7: the expanded description is out, so the short one comes back (mode 6). 8:
                // the expanded description is in.
                if (mode == 7) {
                    activity.expandedContainer.setVisibility(View.GONE);
                    activity.detailsContainer.setVisibility(View.VISIBLE);
                    activity.detailsContainer.startAnimation(activity.detailsInAnimation);
                } else {
                    activity.expandedContainer.setVisibility(View.VISIBLE);
                    // Clearing closing here ends the expand chain that mode 9 began.
                    activity.closing = false;
                }
                return;
            default:
                // The short description is out, so the expanded one comes in (mode 8).
                activity.detailsContainer.setVisibility(View.GONE);
                activity.expandedContainer.setVisibility(View.VISIBLE);
                // detailsInAnimation must already carry the mode 8 listener, which
                // GalleryClickListener attaches before starting this chain.
                activity.expandedContainer.startAnimation(activity.detailsInAnimation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationStart(Animation animation) {

        switch (mode) {

            // The info container turns transparent as the overlay fades in; mode 1 restores its
            // color.
            case 0:
                {
                    View view = activity.infoContainer;
                    view.setBackgroundColor(ContextCompat.getColor(activity.activity, R.color.transparent));
                    return;
                }
            case 2:
            case 3:
                activity.animationRunning = true;
                return;
            case 1:
            case 4:
            case 5:
            case 6:
            case 8:
                return;
            // closing stays true from the start of the outgoing details animation until mode 6 or
            // 8 clears it. Until then, onToggleClick ignores taps.
            case 7:
            default:
                activity.closing = true;
                return;
        }
    }
}

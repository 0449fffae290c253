/*
 * Click listener for GalleryActivity: mode 0 finishes the activity, and any other mode swaps
 * between the short details and the expanded description while fading the overlay. A toggle
 * configures both reused details animations with durations and GalleryAnimationListener modes,
 * then starts only the outgoing one. The listeners complete the swap.
 */
package app.callbacks;

import android.view.View;

import pl.evdedex.plotek.view.GalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {

    public final int mode;
    public final GalleryActivity activity;

    public GalleryClickListener(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: onCloseClick(activity); break;
            default: onToggleClick(activity); break;
        }
    }

    // Toggles the details overlay unless the gallery is closing.
    private void onToggleClick(GalleryActivity galleryActivity) {

        // Acts only if controls are hidden, the pager was scrolled, or the overlay is shown, and
        // no swap is in progress.
        if ((galleryActivity.controlsHidden || galleryActivity.scrolled || galleryActivity.overlayShown) && !galleryActivity.closing) {

            // Collapse: expandedContainer animates out over 200 ms (mode 7), then the short
            // details come in over 100 ms (mode 6). Expand mirrors this: detailsContainer goes out
            // over 100 ms (mode 9), then the expanded description comes in over 200 ms (mode 8).
            if (galleryActivity.overlayShown) {
                galleryActivity.animateOverlay(galleryActivity.overlay, false);

                // Durations and listeners are set on every toggle because the same two Animation
                // objects serve both directions.
                galleryActivity.detailsInAnimation.setDuration(100L);
                galleryActivity.detailsInAnimation.setAnimationListener(new GalleryAnimationListener(galleryActivity, 6));
                galleryActivity.detailsOutAnimation.setDuration(200L);
                galleryActivity.detailsOutAnimation.setAnimationListener(new GalleryAnimationListener(galleryActivity, 7));
                galleryActivity.expandedContainer.startAnimation(galleryActivity.detailsOutAnimation);
            } else {
                galleryActivity.animateOverlay(galleryActivity.overlay, true);

                galleryActivity.detailsInAnimation.setDuration(200L);
                galleryActivity.detailsInAnimation.setAnimationListener(new GalleryAnimationListener(galleryActivity, 8));
                galleryActivity.detailsOutAnimation.setDuration(100L);
                galleryActivity.detailsOutAnimation.setAnimationListener(new GalleryAnimationListener(galleryActivity, 9));
                galleryActivity.detailsContainer.startAnimation(galleryActivity.detailsOutAnimation);
            }
        }
    }

    private void onCloseClick(GalleryActivity activity) {
        activity.finish();
    }
}

/*
 * Chains the zoom animations of a photo-info description button, with the mode picking the step.
 * Mode 1 puts the close icon on the button and zooms it in under a mode 2 listener. Any mode
 * outside 0 to 2 does the same with the info icon, after a 200 ms delay and under a mode 0
 * listener. Modes 0 and 2 end the chain by clearing the layout's animating flag.
 */
package listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public final class PhotoInfoAnimationListener implements Animation.AnimationListener {

    public final int mode;
    public final PhotoInfoLayout layout;

    public PhotoInfoAnimationListener(PhotoInfoLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                layout.animating = false;
                break;

            case 1: {
                int defaultValue = PhotoInfoLayout.DEFAULT_VALUE;
                Animation zoomIn = AnimationUtils.loadAnimation(layout.getContext(), R.anim.zoom_in);
                zoomIn.setAnimationListener(new PhotoInfoAnimationListener(layout,2));

                layout.descriptionButton.setImageResource(R.drawable.ic_highlight_remove_24dp);
                layout.descriptionButton.startAnimation(zoomIn);
                break;
            }

            case 2:
                layout.animating = false;
                break;

            default: {
                int defaultValue = PhotoInfoLayout.DEFAULT_VALUE;
                Animation zoomIn = AnimationUtils.loadAnimation(layout.getContext(), R.anim.zoom_in);
                // The 200 ms start offset delays only this zoom-in; the mode 1 path starts its
                // zoom-in at once.
                zoomIn.setStartOffset(200L);
                zoomIn.setAnimationListener(new PhotoInfoAnimationListener(layout,0));

                layout.descriptionButton.setImageResource(R.drawable.ic_info_outline_24dp);
                layout.descriptionButton.startAnimation(zoomIn);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}

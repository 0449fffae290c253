/*
 * Drives a height animation of the live-stream summary container. On each animation frame, the
 * animator's current Integer value becomes the container's layout height, and requestLayout
 * applies it. Every mode does the same.
 */
package listeners;

import android.animation.ValueAnimator;

import pl.evdedex.plotek.view.ui.layout.LayoutDaySummaryLiveStream;

public final class LiveStreamHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final LayoutDaySummaryLiveStream layout;

    public LiveStreamHeightUpdateListener(LayoutDaySummaryLiveStream layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                // The cast needs an animator that produces Integer values, such as one from
                // ValueAnimator.ofInt; float values fail here with ClassCastException.
                layout.summaryContainer.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                layout.summaryContainer.requestLayout();
                break;

            default:
                layout.summaryContainer.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                layout.summaryContainer.requestLayout();
                break;
        }
    }
}

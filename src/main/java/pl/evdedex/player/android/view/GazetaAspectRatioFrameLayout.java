/*
 * A FrameLayout that keeps a target width-to-height ratio. It measures normally first. If the
 * measured shape is off the ratio by more than 2 percent, it shrinks one side and measures again
 * with exact specs.
 */
package pl.evdedex.player.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GazetaAspectRatioFrameLayout extends FrameLayout {

    public float aspectRatio;

    public GazetaAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public GazetaAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout is requested only when the value changes; 0 turns ratio enforcement off.
     */
    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            this.requestLayout();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.aspectRatio == 0) {
            return;
        }

        int width = this.getMeasuredWidth();
        // If the measured height is 0, the ratio becomes infinite, the difference becomes -1, and
        // the width is shrunk to 0.
        int height = this.getMeasuredHeight();

        float ratio = width / (float) height;
        // Relative difference between the target and the measured ratio. For a 16/9 target (about
        // 1.778) on a 1000×1000 measure: 1.778 / 1.0 - 1 = 0.778.
        ratio = this.aspectRatio / ratio - 1;

        if (Math.abs(ratio) <= 0.02F) {
            return;
        }

        // A positive difference means the box is too tall, so the height shrinks: 1000×1000 at
        // 1.778 becomes 1000×562. A negative difference means it is too wide: 1000×200 becomes
        // 355×200.
        if (ratio > 0) {
            height = (int) ((float) width / this.aspectRatio);
        } else {
            width = (int) (height * this.aspectRatio);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}

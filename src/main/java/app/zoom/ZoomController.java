package app.zoom;

import android.graphics.Matrix;

/**
 * The zoom state of one image view: the transform its image is drawn with, limited to 1x to 4x.
 * enabled is set once the image is prepared for zooming.
 */
public final class ZoomController {
    private static final float MAX_SCALE = 4f;

    public boolean enabled;
    public final Matrix transform = new Matrix();
    private float scale = 1f;

    public void reset() {
        transform.reset();
        scale = 1f;
    }

    /**
     * Scales by factor around the focus point, keeping the total scale within the limits.
     */
    public void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        transform.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        if (scale == 1f) {
            transform.reset();
        }
    }
}

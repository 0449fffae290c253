/*
 * Extends a Fresco SimpleDraweeView with pinch zoom driven by a ZoomController. While the
 * controller is enabled, every touch goes to a scale detector, which feeds zoom steps into the
 * controller, and to a tap detector, which turns single taps into clicks. onDraw applies the
 * controller's transform matrix before drawing the image, and prepareZoom calls the controller's
 * reset and redraws.
 */
package pl.evdedex.plotek.view.ui.widget.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

import app.zoom.ZoomController;

/**
 * An image view the user can pinch to zoom once its image is loaded and prepared.
 */
public class ZoomableDraweeView extends SimpleDraweeView {
    public final Object zoomableController = new ZoomController();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                ((ZoomController) zoomableController).zoomBy(detector.getScaleFactor(), detector.getFocusX(),
                        detector.getFocusY());
                // Redraws so that onDraw applies the updated transform.
                invalidate();
                // Returning true makes the next scale factor relative to this step, so zoomBy
                // receives incremental factors.
                return true;
            }
        });
        // A tap on a zoomable image still clicks it.
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public String getLogTag() {
        return "ZoomableDraweeView";
    }

    /**
     * Starts a newly loaded image unzoomed.
     */
    public void prepareZoom() {
        ((ZoomController) zoomableController).reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (((ZoomController) zoomableController).enabled) {
            scaleDetector.onTouchEvent(event);
            tapDetector.onTouchEvent(event);
            // The event is consumed even when neither detector acted on it, so the base view gets
            // no touches while zoom is enabled.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the zoom transform from affecting anything drawn on this
        // canvas after the image.
        int saved = canvas.save();
        canvas.concat(((ZoomController) zoomableController).transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}

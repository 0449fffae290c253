// Stand-in for Fresco's FadeDrawable (also named f.i.i0.e.e_2 by the code): the layers of a drawee
// hierarchy (1 placeholder, 6 overlay), drawn in order; l is the transition state, m the fade
// duration in ms.
package overlay;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class OverlayController extends Drawable {
    public final Drawable[] layers = new Drawable[7];
    public int l;
    public int m;

    public void setLayer(Drawable drawable, int index) {
        layers[index] = drawable;
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (Drawable layer : layers) {
            if (layer != null) {
                layer.setBounds(bounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (Drawable layer : layers) {
            if (layer != null) {
                layer.draw(canvas);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

// Stands in for the KenBurnsView library's Transition (a pan and zoom from one rectangle to
// another), under the name the code uses.
package transition;

import android.graphics.RectF;
import android.view.animation.Interpolator;

public class Transition {
    public final RectF srcRect;
    public final RectF dstRect;
    public final long duration;
    public final Interpolator interpolator;

    public Transition(RectF srcRect, RectF dstRect, long duration, Interpolator interpolator) {
        this.srcRect = srcRect;
        this.dstRect = dstRect;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}

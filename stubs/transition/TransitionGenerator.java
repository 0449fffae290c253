// Stands in for the KenBurnsView library's TransitionGenerator, under the name the code uses.
package transition;

import android.graphics.RectF;

public interface TransitionGenerator {
    Transition generateNextTransition(RectF drawableBounds, RectF viewport);
}

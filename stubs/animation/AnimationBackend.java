// Stands in for Fresco's animated drawable backend: the source, bounds and clock it draws with.
package animation;

import android.graphics.Rect;

import animated.AnimatedImageSource;
import timing.TimeSource;

public class AnimationBackend {
    public final TimeSource clock;
    public final AnimatedImageSource source;
    public final Rect bounds;
    public final Object executor;

    public AnimationBackend(TimeSource clock, AnimatedImageSource source, Rect bounds, Object executor) {
        this.clock = clock;
        this.source = source;
        this.bounds = bounds;
        this.executor = executor;
    }
}

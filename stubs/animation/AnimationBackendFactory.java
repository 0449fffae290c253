// Stands in for Fresco's animation backend factory.
package animation;

import android.graphics.Rect;

import animated.AnimatedImageSource;

public interface AnimationBackendFactory {
    AnimationBackend createAnimationBackend(AnimatedImageSource source, Rect bounds);
}

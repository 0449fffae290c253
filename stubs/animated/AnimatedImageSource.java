// Stands in for Fresco's AnimatedImageResult (a decoded animated image).
package animated;

public class AnimatedImageSource {
}

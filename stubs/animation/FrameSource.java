// Stands in for Fresco's animation frame source (the cached frame for an index).
package animation;

import references.CloseableReference;

public interface FrameSource {
    CloseableReference getItem(int index);
}

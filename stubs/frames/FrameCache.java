// Stands in for Fresco's frame cache: frames of an animation kept by index.
package frames;

import java.util.HashMap;

import references.CloseableReference;

public class FrameCache {
    public final Store store = new Store();

    public static class Store {
        public final HashMap<Integer, CloseableReference> frames = new HashMap<>();

        public CloseableReference getFrame(int index) {
            return frames.get(index);
        }
    }
}

// Stands in for Fresco's animated frame cache bookkeeping: the cache keys it currently holds.
package animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class FrameTracker {
    public final Set<Object> entries = new LinkedHashSet<>();
}

// Stands in for Fresco's RealtimeSinceBootClock.
package timing;

import android.os.SystemClock;

public class TimeSource {
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}

/*
 * Holds one shared scheduler on the main looper, built when this class first initializes.
 */
package rx.android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers {

    public static final MainThreadScheduler mainThreadScheduler;

    static {
        mainThreadScheduler = new MainThreadScheduler(new Handler(Looper.getMainLooper()));
    }

}

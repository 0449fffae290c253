package rx.android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers {

    public static final MainThreadScheduler mainThreadScheduler;

    static {
        // The Handler is not kept; it is only constructed on the main Looper.
        new Handler(Looper.getMainLooper());
        mainThreadScheduler = new MainThreadScheduler();
    }

}

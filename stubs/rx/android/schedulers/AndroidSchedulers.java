// Stands in for RxAndroid 1's rx.android.schedulers.AndroidSchedulers (not served as a jar).
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private AndroidSchedulers() {
    }

    /** A scheduler that runs actions on the main looper's thread. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}

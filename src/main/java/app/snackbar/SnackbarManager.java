/*
 * Queues bars through one shared instance: currentRecord is the bar on screen and nextRecord the
 * one waiting. Timeouts are main-looper messages whose obj is the record, so they can be removed
 * per record. cancel only tells a bar's callback to dismiss. The bar then reports back through
 * onShown, which starts its timeout, and onDismissed, which clears it and promotes the next one.
 * All reads and writes of the two records happen under lock.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Queue of bars: one is current (shown), one may wait as next. A shown bar is dismissed when its
 * timeout runs out.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        SnackbarRecord record = (SnackbarRecord) msg.obj;
        synchronized (lock) {
            // A timeout whose record is neither current nor next any more is stale and does
            // nothing; a live one dismisses with event 2.
            if (currentRecord == record || nextRecord == record) {
                cancel(record, 2);
            }
        }
        return true;
    });

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(ManagerCallback callback) {
        // The stored callback is compared by identity; a null record or callback gives false.
        return currentRecord != null && callback != null && currentRecord.callbackRef.get() == callback;
    }

    /** -2 stays shown; -1 is short (1.5 s), 0 long (2.75 s), else the milliseconds given. */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // -1 gives 1500 ms and 0 gives 2750; 4000 stays 4000, and any other value of zero or
        // below, such as -5, also gets 2750.
        int timeout = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // Earlier messages for the record are dropped so rescheduling restarts the timer instead
        // of adding a second one.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), timeout);
    }

    public boolean cancel(SnackbarRecord record, int event) {
        ManagerCallback callback = (ManagerCallback) record.callbackRef.get();
        if (callback == null) {
            // With no callback, false is returned and the record stays where it is.
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /**
     * Called with lock held from onDismissed; if the promoted callback is gone, both records end
     * up null and the queue is empty.
     */
    public void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            ManagerCallback callback = (ManagerCallback) currentRecord.callbackRef.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    public void dismiss(ManagerCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Only the callback is told here; currentRecord is cleared later, when the bar
                // reports through onDismissed.
                cancel(currentRecord, event);
            } else if (nextRecord != null && nextRecord.callbackRef.get() == callback) {
                cancel(nextRecord, event);
            }
        }
    }

    public void onShown(ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // The timer starts when the bar reports itself shown, not when it is queued.
                scheduleTimeout(currentRecord);
            }
        }
    }

    public void onDismissed(ManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNext();
            }
        }
    }
}

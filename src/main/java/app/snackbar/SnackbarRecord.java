/*
 * Holds a queued bar's timeout and paused flag, with a weak reference so the record never keeps
 * its callback reachable.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference callbackRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, ManagerCallback callback) {
        this.callbackRef = new WeakReference(callback);
        this.duration = duration;
    }
}

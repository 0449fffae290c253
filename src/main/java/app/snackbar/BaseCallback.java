package app.snackbar;

/**
 * Told when a bar is shown and when it is dismissed (event: 0 swipe, 1 action, 2 timeout,
 * 3 manual, 4 consecutive).
 */
public abstract class BaseCallback {
    public void onBarDismissed(int event, Object bar) {
    }

    public void onBarShown(Object bar) {
    }
}

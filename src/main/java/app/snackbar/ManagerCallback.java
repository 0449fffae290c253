package app.snackbar;

/**
 * What SnackbarManager calls on a queued bar: show it, or dismiss it with an event code.
 */
public interface ManagerCallback {
    void show();

    void dismiss(int event);
}

/*
 * Adapts the generic bar callback to Snackbar: dismissals forward their event code to the
 * overridable onDismissed, and shows are ignored.
 */
package app.snackbar;

public class SnackbarCallback extends BaseCallback {
    @Override
    public void onBarDismissed(int event, Object bar) {
        Snackbar snackbar = (Snackbar) bar;
        onDismissed(event);
    }

    @Override
    public final void onBarShown(Object bar) {
        Snackbar snackbar = (Snackbar) bar;
    }

    public void onDismissed(int event) {
    }
}

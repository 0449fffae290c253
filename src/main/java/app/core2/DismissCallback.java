/*
 * Snackbar callback that posts a SnackbarDismissedEvent to the EventBus when a snackbar is
 * dismissed with event code 0, and posts nothing for any other code. onBarDismissed forwards to
 * onDismissed, which applies the same test for every kind. The kind value chosen by Snackbars (0
 * or 3) therefore does not change the result.
 */
package app.core2;

import app.model.SnackbarDismissedEvent;
import org.greenrobot.eventbus.EventBus;

public final class DismissCallback extends app.snackbar.SnackbarCallback {

    /**
     * Only read by the switch statements, and no branch treats any value differently.
     */
    public final int kind;

    public final EventBus bus;

    /**
     * Calls the no-argument superclass constructor first; bus is the one the dismissal event is
     * posted to.
     */
    public DismissCallback(EventBus bus, int kind) {
        super();
        this.kind = kind;
        this.bus = bus;
    }

    @Override
    public void onBarDismissed(int event, Object snackbar) {
        // Every kind forwards the same event code to onDismissed, so kind never changes what happens here.
        switch (kind) {
            case (0):

                onDismissed(event);
                break;
            case (1):
                onDismissed(event);
                break;
            case (2):
                onDismissed(event);
                break;
            case (3):
                onDismissed(event);
                break;
            case (4):
                onDismissed(event);
                break;
            default:
                onDismissed(event);
                break;
        }
    }

    @Override
    public void onDismissed(int event) {
        switch (kind) {
            case (0):
                if (event == 0) {
                bus.post(new SnackbarDismissedEvent());
            }
                break;
            case (1):
                if (event == 0) {
                    bus.post(new SnackbarDismissedEvent());
                }
                break;
            case (2):
                if (event == 0) {
                    bus.post(new SnackbarDismissedEvent());
                }
                break;
            case (3):
                if (event == 0) {
                    bus.post(new SnackbarDismissedEvent());
                }
                break;
            case (4):
                if (event == 0) {
                    bus.post(new SnackbarDismissedEvent());
                }
                break;
            default:
                if (event == 0) {
                    bus.post(new SnackbarDismissedEvent());
                }
                break;
        }
    }
}

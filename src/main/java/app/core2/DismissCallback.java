package app.core2;

import app.model.SnackbarDismissedEvent;
import zh.d_2;

public final class DismissCallback extends vb.n_2 {

    public final int kind;

    public final d_2 bus;

    public DismissCallback(d_2 bus, int kind) {
        super();
        this.kind = kind;
        this.bus = bus;
    }

    @Override
    public void a(int event, Object snackbar) {
        // Every kind forwards the same event code to c, so kind never changes what happens here.
        switch (kind) {
            case (0):

                c(event);
                break;
            case (1):
                c(event);
                break;
            case (2):
                c(event);
                break;
            case (3):
                c(event);
                break;
            case (4):
                c(event);
                break;
            default:
                c(event);
                break;
        }
    }

    @Override
    public void c(int event) {
        // Only event code 0 posts SnackbarDismissedEvent; any other code is ignored. The outcome
        // is the same for every kind, so callers may pass any value.
        switch (kind) {
            case (0):
                if (event == 0) {
                bus.f(new SnackbarDismissedEvent());
            }
                break;
            case (1):
                if (event == 0) {
                    bus.f(new SnackbarDismissedEvent());
                }
                break;
            case (2):
                if (event == 0) {
                    bus.f(new SnackbarDismissedEvent());
                }
                break;
            case (3):
                if (event == 0) {
                    bus.f(new SnackbarDismissedEvent());
                }
                break;
            case (4):
                if (event == 0) {
                    bus.f(new SnackbarDismissedEvent());
                }
                break;
            default:
                if (event == 0) {
                    bus.f(new SnackbarDismissedEvent());
                }
                break;
        }
    }
}

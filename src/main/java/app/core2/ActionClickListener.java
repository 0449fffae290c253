package app.core2;

import android.view.View;

import app.model.ActionClickedEvent;
import app.model.OtherActionClickedEvent;
import app.model.ReconnectRequestedEvent;
import app.result.RetryEvent;
import zh.d_2;

public final class ActionClickListener implements View.OnClickListener {

    public final d_2 bus;

    public final int kind;

    public ActionClickListener(d_2 bus, int kind) {
        this.kind = kind;
        this.bus = bus;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0 and 2 post ActionClickedEvent, 1 posts OtherActionClickedEvent, and 4 and 5 post
        // RetryEvent. Kind 3 and any unknown kind post ReconnectRequestedEvent. Snackbars uses 3,
        // 4 and 5.
        switch (kind) {
            case(0):
                bus.f(new ActionClickedEvent());
                break;
            case(1):
                bus.f(new OtherActionClickedEvent());
                break;
            case(2):
                bus.f(new ActionClickedEvent());
                break;
            case(3):
                bus.f(new ReconnectRequestedEvent());
                break;
            case(4):
                bus.f(new RetryEvent());
                break;
            case(5):
                bus.f(new RetryEvent());
                break;
            default:
                bus.f(new ReconnectRequestedEvent());
        }
    }
}

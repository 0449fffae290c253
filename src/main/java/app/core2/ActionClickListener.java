/*
 * Click listener that turns a tap into one EventBus post, with the event type chosen by the kind
 * given at construction. Kinds 0 and 2 post ActionClickedEvent, 1 posts OtherActionClickedEvent, 4
 * and 5 post RetryEvent, and 3 or any other value posts ReconnectRequestedEvent. Snackbars uses
 * kinds 3, 4 and 5.
 */
package app.core2;

import android.view.View;

import app.model.ActionClickedEvent;
import app.model.OtherActionClickedEvent;
import app.model.ReconnectRequestedEvent;
import app.result.RetryEvent;
import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener implements View.OnClickListener {

    public final EventBus bus;

    /**
     * Fixed at construction and read on every click to pick which event is posted.
     */
    public final int kind;

    public ActionClickListener(EventBus bus, int kind) {
        this.kind = kind;
        this.bus = bus;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case(0):
                bus.post(new ActionClickedEvent());
                break;
            case(1):
                bus.post(new OtherActionClickedEvent());
                break;
            case(2):
                bus.post(new ActionClickedEvent());
                break;
            case(3):
                bus.post(new ReconnectRequestedEvent());
                break;
            case(4):
                bus.post(new RetryEvent());
                break;
            case(5):
                bus.post(new RetryEvent());
                break;
            default:
                bus.post(new ReconnectRequestedEvent());
        }
    }
}

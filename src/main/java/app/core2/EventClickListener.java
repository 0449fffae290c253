/*
 * Click listener that posts a FeedRefreshEvent, built from the stored string, to the EventBus on
 * each click.
 */
package app.core2;

import android.view.View;

import app.model.FeedRefreshEvent;
import org.greenrobot.eventbus.EventBus;

public final class EventClickListener implements View.OnClickListener {

    public final EventBus bus;

    /**
     * Passed unchanged into every FeedRefreshEvent; nothing here checks it for null.
     */
    public final String value;

    public final int kind;

    public EventClickListener(EventBus bus, String value, int kind) {
        this.kind = kind;
        this.bus = bus;
        this.value = value;
    }
    @Override
    public void onClick(View v) {
        // Kind 0 and every other kind post the same FeedRefreshEvent carrying value.
        switch (kind) {
            case (0):
                bus.post(new FeedRefreshEvent(value));
                break;
            default:
                bus.post(new FeedRefreshEvent(value));
        }
    }
}

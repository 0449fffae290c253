package app.core2;

import android.view.View;

import app.model.SearchTagClickedEvent;
import zh.d_2;

public final class EventClickListener implements View.OnClickListener {

    public final d_2 bus;

    public final String value;

    public final int kind;

    public EventClickListener(d_2 bus, String value, int kind) {
        this.kind = kind;
        this.bus = bus;
        this.value = value;
    }
    @Override
    public void onClick(View v) {
        // Kind 0 and every other kind post the same SearchTagClickedEvent carrying value.
        switch (kind) {
            case (0):
                bus.f(new SearchTagClickedEvent(value));
                break;
            default:
                bus.f(new SearchTagClickedEvent(value));
        }
    }
}

// Stands in for the Facebook SDK's app events logger (AppEventsLoggerImpl): events are kept in
// memory and nothing is sent.
package events;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class EventLogger {
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public static final List<Bundle> events = new ArrayList<>();

    public EventLogger(Context context, String appId) {
    }

    public void logEvent(Bundle parameters, String name) {
        Bundle event = new Bundle(parameters);
        event.putString("_eventName", name);
        events.add(event);
    }
}

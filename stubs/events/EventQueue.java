// Stands in for the Facebook SDK's app event queue (AppEventQueue): its executor and batch limit.
package events;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class EventQueue {
    public static final Integer limit = 100;
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
}

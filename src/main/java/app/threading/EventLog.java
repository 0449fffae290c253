/*
 * Keeps the 20 most recently recorded events in a bounded queue, shared through one static
 * instance.
 */
package app.threading;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventLog {
    public static final boolean enabled = true;
    public static final EventLog instance = new EventLog();
    /**
     * Capacity 20 matches the limit in record. add throws IllegalStateException on a full queue,
     * so record must free a slot first.
     */
    public final ArrayBlockingQueue recent = new ArrayBlockingQueue(20);

    public final void record(LogEvent event) {
        if (!enabled) {
            return;
        }
        ArrayBlockingQueue arrayBlockingQueue = this.recent;
        synchronized (arrayBlockingQueue) {
            // With 20 events stored, 20+1-20 = 1 > 0, so the oldest is polled and the size stays
            // 20; with 19 stored nothing is dropped. The lock keeps the poll and the add together.
            if ((arrayBlockingQueue.size() + 1) - 20 > 0) {
                arrayBlockingQueue.poll();
            }
            arrayBlockingQueue.add(event);
        }
    }

    @Override
    public final String toString() {
        return this.recent.toString();
    }
}

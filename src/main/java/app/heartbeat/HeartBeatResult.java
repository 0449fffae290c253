/*
 * Pairs a user agent with the dates recorded for it.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public abstract List getUsedDates();

    public abstract String getUserAgent();
}

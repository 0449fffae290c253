// Stands in for the Twitter Kit's SessionMonitor: when an activity starts, the session is checked
// again at most once a day (the check is the session handler, run when it is a Runnable).
package lifecycle;

public class SessionRefresher {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public final Object sessionHandler;
    private long lastCheck;

    public SessionRefresher(Object sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    public void triggerVerificationIfNecessary() {
        long now = System.currentTimeMillis();
        if (now - lastCheck >= DAY_MS) {
            lastCheck = now;
            if (sessionHandler instanceof Runnable) {
                ((Runnable) sessionHandler).run();
            }
        }
    }
}

package pl.evdedex.twitter_sdk.sdk;

/**
 * Holds the current session in memory.
 */
public final class SessionStorage {
    private Session session;

    public synchronized Session get() {
        return session;
    }

    public synchronized void set(Session session) {
        this.session = session;
    }
}

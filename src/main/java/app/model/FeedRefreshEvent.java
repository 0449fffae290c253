package app.model;

/**
 * value is fixed after construction.
 */
public final class FeedRefreshEvent {
    public final String value;

    public FeedRefreshEvent(String value) {
        this.value = value;
    }
}

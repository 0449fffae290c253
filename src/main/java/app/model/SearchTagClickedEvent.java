package app.model;

/**
 * value is fixed after construction.
 */
public final class SearchTagClickedEvent {
    public final String value;

    public SearchTagClickedEvent(String value) {
        this.value = value;
    }
}

package app.model;

/**
 * value is fixed after construction.
 */
public final class EntryChangedEvent {
    public final String value;

    public EntryChangedEvent(String value) {
        this.value = value;
    }
}

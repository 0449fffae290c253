package app.model;

/**
 * value is fixed after construction.
 */
public final class RemoveLoadingIndicatorEvent {
    public final String value;

    public RemoveLoadingIndicatorEvent(String value) {
        this.value = value;
    }
}

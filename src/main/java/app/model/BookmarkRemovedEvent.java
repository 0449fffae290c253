package app.model;

/**
 * value is fixed after construction.
 */
public final class BookmarkRemovedEvent {
    public final String value;

    public BookmarkRemovedEvent(String value) {
        this.value = value;
    }
}

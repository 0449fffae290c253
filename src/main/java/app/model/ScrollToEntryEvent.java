package app.model;

/**
 * Asks the feed of category second to scroll to the entry whose pk is first.
 */
public final class ScrollToEntryEvent {
    public final String first;
    public final String second;

    public ScrollToEntryEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

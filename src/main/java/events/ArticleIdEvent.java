package events;

/**
 * The id of an article. Fixed after construction.
 */
public final class ArticleIdEvent {
    public final String value;

    public ArticleIdEvent(String value) {
        this.value = value;
    }
}

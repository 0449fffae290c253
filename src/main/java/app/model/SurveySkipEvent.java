package app.model;

/**
 * The survey entry at position in feed feedId; url is the entry's URL. Fixed after construction.
 */
public final class SurveySkipEvent {
    public final String url;
    public final String feedId;
    public final int position;

    public SurveySkipEvent(String url, String feedId, int position) {
        this.url = url;
        this.feedId = feedId;
        this.position = position;
    }
}

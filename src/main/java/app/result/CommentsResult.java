/*
 * Result carrier for a comments API response plus an accompanying message string.
 */
package app.result;

import pl.evdedex.plotek.model.CommentsApiResponse;

public final class CommentsResult extends BaseResult {

    public CommentsApiResponse commentsResponse;
    public String message;

    /**
     * Leaves both the response and the message null.
     */
    public CommentsResult(final boolean success) {
        super(success);
    }

    public CommentsResult(final boolean success, final CommentsApiResponse commentsResponse, final String message) {
        super(success);
        this.commentsResponse = commentsResponse;
        this.message = message;
    }
}

/*
 * Result carrier for a comment vote response plus a message.
 */
package app.result;

import pl.evdedex.plotek.model.CommentsVoteResponse;

public final class VoteResult extends BaseResult {

    public CommentsVoteResponse voteResponse;
    public String message;

    /**
     * Leaves voteResponse and message null.
     */
    public VoteResult(final boolean success) {
        super(success);
    }

    public VoteResult(final boolean success, final CommentsVoteResponse voteResponse, final String message) {
        super(success);
        this.voteResponse = voteResponse;
        this.message = message;
    }
}

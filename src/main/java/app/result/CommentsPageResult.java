/*
 * Result carrier for one comments page, with a hasMore flag fixed at construction.
 */
package app.result;

import pl.evdedex.plotek.model.CommentsPage;

public final class CommentsPageResult extends BaseResult {

    public CommentsPage commentsPage;
    public final boolean hasMore;

    /**
     * commentsPage stays null here, while hasMore is still recorded.
     */
    public CommentsPageResult(final boolean success, final boolean hasMore) {
        super(success);
        this.hasMore = hasMore;
    }

    public CommentsPageResult(final boolean success, final CommentsPage commentsPage, final boolean hasMore) {
        super(success);
        this.commentsPage = commentsPage;
        this.hasMore = hasMore;
    }
}

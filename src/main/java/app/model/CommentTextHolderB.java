package app.model;

import pl.evdedex.plotek.model.Comment;

/**
 * A request to answer comment; text is the id of the article the comment belongs to.
 */
public final class CommentTextHolderB {
    public final Comment comment;
    public final String text;

    public CommentTextHolderB(Comment comment, String text) {
        this.comment = comment;
        this.text = text;
    }
}

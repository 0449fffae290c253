/*
 * Carries a Comment and a String, both final and set together.
 */
package app.model;

import pl.evdedex.plotek.model.Comment;

public final class CommentTextHolder {

    public final Comment comment;
    public final String text;

    public CommentTextHolder(Comment comment, String text) {
        this.comment = comment;
        this.text = text;
    }
}

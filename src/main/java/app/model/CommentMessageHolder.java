/*
 * Carries a Comment and a String, both final and set by the single constructor.
 */
package app.model;

import pl.evdedex.plotek.model.Comment;

public final class CommentMessageHolder {

    public final Comment comment;
    public final String text;

    public CommentMessageHolder(Comment comment, String text) {
        this.comment = comment;
        this.text = text;
    }
}

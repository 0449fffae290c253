/*
 * Carries a Comment, a String and a boolean, all final. The constructor takes them in that order,
 * with the flag last.
 */
package app.model;

import pl.evdedex.plotek.model.Comment;

public final class CommentTextFlagHolder {

    public final boolean flag;
    public final Comment comment;
    public final String text;

    public CommentTextFlagHolder(Comment comment, String text, boolean flag) {
        this.comment = comment;
        this.text = text;
        this.flag = flag;
    }
}

/*
 * Holds one page of comments: the list itself plus two integer counts, commentsCount and
 * commentsCountRoots, which nothing here checks against the list size. The list is an ArrayList in
 * both the field and its setter, matching what the JSON mapper and parcel reader build, and null
 * stands for a missing list.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class CommentsPage {
    @JsonField public ArrayList<Comment> comments;
    @JsonField public int commentsCount;
    @JsonField public int commentsCountRoots;

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getCommentsCountRoots() {
        return commentsCountRoots;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCommentsCountRoots(int commentsCountRoots) {
        this.commentsCountRoots = commentsCountRoots;
    }
}

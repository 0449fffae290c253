/*
 * Holds three strings for a reply: an article id, a parent id and a user name. articleId has no
 * setter and is set only by the constructor or by direct field access.
 */
package pl.evdedex.plotek.model;

import org.parceler.Parcel;

@Parcel
public class CommentReply {
    public String articleId;
    public String parentId;
    public String userName;

    public String getArticleId() {
        return articleId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The Parcel reader needs this constructor, since it makes an empty instance and fills it
     * afterwards.
     */
    public CommentReply() {

    }

    public CommentReply(String articleId, String parentId, String userName) {
        this.articleId = articleId;
        this.parentId = parentId;
        this.userName = userName;
    }
}

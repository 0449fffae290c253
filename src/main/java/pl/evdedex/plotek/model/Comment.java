/*
 * Holds one comment, and because replies is a list of Comment, it forms a tree. The @JsonField
 * properties are the ones exchanged as JSON. The other fields are set only from code or through
 * the Parcel round trip. Every field is public, and its getter and setter add no checks, so both
 * the JSON mapper and the Parcel reader fill a Comment made with the implicit no-argument
 * constructor.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class Comment {
    @JsonField public String xx;
    @JsonField public String date;
    @JsonField public int votesRank;
    @JsonField public int childCounter;
    @JsonField public String parentXx;
    @JsonField public int votesCount;
    /**
     * May be null or an empty list. Both the JSON and Parcel readers keep those two cases apart,
     * so code that walks the tree must check for null.
     */
    @JsonField public List<Comment> replies;
    @JsonField public String timeToken;
    @JsonField public String user;
    @JsonField public String content;

    public String articleId;
    public String sectionId;
    public int voteValue;
    /**
     * Starts at 2 for each new Comment. JSON parsing never changes it, while reading from a Parcel
     * replaces it with the stored value.
     */
    public int type = 2;
    /**
     * Not part of the JSON, so it is false after parsing and is kept only through a Parcel.
     */
    public boolean expanded;
    public RelatedArticle relatedArticle;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getVoteValue() {
        return voteValue;
    }

    public void setVoteValue(int voteValue) {
        this.voteValue = voteValue;
    }

    public List<Comment> getReplies() {
        return replies;
    }

    public void setReplies(List<Comment> replies) {
        this.replies = replies;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getChildCounter() {
        return childCounter;
    }

    public void setChildCounter(int childCounter) {
        this.childCounter = childCounter;
    }

    public String getParentXx() {
        return parentXx;
    }

    public void setParentXx(String parentXx) {
        this.parentXx = parentXx;
    }

    public int getVotesCount() {
        return votesCount;
    }

    public void setVotesCount(int votesCount) {
        this.votesCount = votesCount;
    }

    public String getTimeToken() {
        return timeToken;
    }

    public void setTimeToken(String timeToken) {
        this.timeToken = timeToken;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVotesRank() {
        return votesRank;
    }

    public void setVotesRank(int votesRank) {
        this.votesRank = votesRank;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RelatedArticle getRelatedArticle() {
        return relatedArticle;
    }

    public void setRelatedArticle(RelatedArticle relatedArticle) {
        this.relatedArticle = relatedArticle;
    }
}

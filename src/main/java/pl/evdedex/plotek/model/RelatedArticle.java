/*
 * Holds the data for one article reference, with public fields that its parcel wrapper reads and
 * writes directly and getter/setter pairs used by the JSON mapper. Only fields tagged @JsonField
 * take part in JSON; the comment, count, pk and content-marketing fields travel only through
 * parcels. convertEntryItemToRelatedArticle builds an instance from an EntryItem.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.realm.EntryItem;

@Parcel
@JsonObject
public class RelatedArticle {

    @JsonField
    public int articleType;
    public CommentReply commentReply;
    public Comment commentVote;
    public int commentsCountRoots;
    /**
     * Defaults to false and is not set from JSON or from an EntryItem; only the setter or a parcel
     * changes it.
     */
    public boolean isContentMarketingItem = false;
    @JsonField
    public ImageConfig imageConfig;
    @JsonField
    public String imageUrl;
    public String pk;
    @JsonField
    public String sectionId;
    @JsonField
    public String title;
    @JsonField
    public String xx;


    /**
     * Copies seven fields from entryItem; commentReply, commentVote, commentsCountRoots and
     * isContentMarketingItem keep their defaults of null, null, 0 and false. A null entryItem
     * throws NullPointerException on the first getter call.
     */
    public static RelatedArticle convertEntryItemToRelatedArticle(EntryItem entryItem) {
        RelatedArticle relatedArticle = new RelatedArticle();
        relatedArticle.setImageConfig(entryItem.getPhotoImageConfig());
        relatedArticle.setImageUrl(entryItem.getPhotoUrl());
        relatedArticle.setTitle(entryItem.getTitle());
        relatedArticle.setArticleType(entryItem.getArticleType());
        relatedArticle.setXx(entryItem.getXx());
        relatedArticle.setSectionId(entryItem.getSectionId());
        relatedArticle.setPk(entryItem.getPk());

        return relatedArticle;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public CommentReply getCommentReply() {
        return commentReply;
    }

    public void setCommentReply(CommentReply commentReply) {
        this.commentReply = commentReply;
    }

    public Comment getCommentVote() {
        return commentVote;
    }

    public void setCommentVote(Comment commentVote) {
        this.commentVote = commentVote;
    }

    public int getCommentsCountRoots() {
        return commentsCountRoots;
    }

    public void setCommentsCountRoots(int commentsCountRoots) {
        this.commentsCountRoots = commentsCountRoots;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public boolean isContentMarketingItem() {
        return isContentMarketingItem;
    }

    public void setContentMarketingItem(boolean contentMarketingItem) {
        isContentMarketingItem = contentMarketingItem;
    }
}

/*
 * Holds one content entry as public fields with plain getters and setters. The fields marked
 * @JsonField are the only ones the JSON mapper reads and writes. The rest, such as comments, lead,
 * contentHtml and the related lists, must be set by other code and survive only through Parcel
 * transport. @Parcel means the Parcel wrapper copies every field, reading and assigning the public
 * fields directly and building an Item with the no-argument constructor. Changing a field's name
 * or type means changing both wrapper classes to match.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.facebook.FacebookEmbed;
import pl.evdedex.plotek.model.instagram.InstagramEmbed;
import pl.evdedex.plotek.model.realm.EntryItem;

/**
 * The class needs its implicit public no-argument constructor, because both the JSON mapper and
 * the Parcel reader call new Item() before filling in fields.
 */
@Parcel
@JsonObject
public class Item {

    /**
     * id is text even when the JSON carries a number, because the mapper reads it with
     * getValueAsString.
     */
    @JsonField
    public String id;
    @JsonField
    public String articleId;
    @JsonField
    public String sectionId;
    @JsonField
    public String listId;
    /**
     * A missing or null JSON value leaves this at 0, and serialize always writes it back.
     */
    @JsonField
    public int listPosition;
    @JsonField
    public int type;

    @JsonField
    public String url;
    @JsonField
    public String videoUrl;
    @JsonField
    public String text;
    @JsonField
    public String imageUrl;
    @JsonField
    public String imageDescription;
    @JsonField
    public String imageAuthor;
    @JsonField
    public String imageTitle;
    /**
     * These three nested objects are parsed by their own mappers; a JSON value that is not an
     * object leaves them null.
     */
    @JsonField
    public InstagramEmbed instagramEmbed;
    @JsonField
    public FacebookEmbed facebookEmbed;
    @JsonField
    public ImageConfig imageConfig;

    /**
     * None of the fields from here on are in the JSON, so an Item built from JSON has them at
     * their defaults: 0, false or null.
     */
    public int commentsCount;
    public String lead;
    public String contentHtml;
    public boolean isFirstSwipeItem;
    public int advertType;
    public ArrayList<Comment> comments;
    /**
     * articleHeader and nextEntryItem are written through the same identity map, so if both hold
     * one EntryItem, it is parcelled once and comes back as a single shared instance.
     */
    public EntryItem articleHeader;
    public PhotoStorySlide photoStorySlide;
    public String gridImageUrl;
    public ArrayList<ArticleImage> relatedPhotos;
    public String commentsUrl;
    public int gridImageSize;
    /**
     * The Parcel reader always restores relatedArticles and relatedVideos as ArrayList, or as null
     * when a null list was written. An empty list is kept distinct from null.
     */
    public List<RelatedArticle> relatedArticles;
    public int commentsCountRoots;
    public EntryItem nextEntryItem;
    public List<ArticleVideo> relatedVideos;


    public String getId() {
        return id;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getListId() {
        return listId;
    }

    public int getListPosition() {
        return listPosition;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageAuthor() {
        return imageAuthor;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public InstagramEmbed getInstagramEmbed() {
        return instagramEmbed;
    }

    public FacebookEmbed getFacebookEmbed() {
        return facebookEmbed;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public void setImageAuthor(String imageAuthor) {
        this.imageAuthor = imageAuthor;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setInstagramEmbed(InstagramEmbed instagramEmbed) {
        this.instagramEmbed = instagramEmbed;
    }

    public void setFacebookEmbed(FacebookEmbed facebookEmbed) {
        this.facebookEmbed = facebookEmbed;
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

    public int getAdvertType() {
        return advertType;
    }

    /**
     * The getters return the live list, so changes made through them change this Item.
     */
    public ArrayList<Comment> getComments() {
        return comments;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getCommentsCountRoots() {
        return commentsCountRoots;
    }

    public String getCommentsUrl() {
        return commentsUrl;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public EntryItem getArticleHeader() {
        return articleHeader;
    }

    public EntryItem getNextEntryItem() {
        return nextEntryItem;
    }

    public int getGridImageSize() {
        return gridImageSize;
    }

    public String getGridImageUrl() {
        return gridImageUrl;
    }

    public String getLead() {
        return lead;
    }

    public List<RelatedArticle> getRelatedArticles() {
        return relatedArticles;
    }

    public List<ArticleVideo> getRelatedVideos() {
        return relatedVideos;
    }

    public ArrayList<ArticleImage> getRelatedPhotos() {
        return relatedPhotos;
    }

    public PhotoStorySlide getPhotoStorySlide() {
        return photoStorySlide;
    }

    /**
     * The getter and the field share the name isFirstSwipeItem; the setter drops the "is" prefix.
     */
    public boolean isFirstSwipeItem() {
        return isFirstSwipeItem;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setArticleHeader(EntryItem articleHeader) {
        this.articleHeader = articleHeader;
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

    public void setCommentsUrl(String commentsUrl) {
        this.commentsUrl = commentsUrl;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public void setFirstSwipeItem(boolean firstSwipeItem) {
        isFirstSwipeItem = firstSwipeItem;
    }

    public void setGridImageSize(int gridImageSize) {
        this.gridImageSize = gridImageSize;
    }

    public void setGridImageUrl(String gridImageUrl) {
        this.gridImageUrl = gridImageUrl;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setNextEntryItem(EntryItem nextEntryItem) {
        this.nextEntryItem = nextEntryItem;
    }

    public void setPhotoStorySlide(PhotoStorySlide photoStorySlide) {
        this.photoStorySlide = photoStorySlide;
    }

    public void setRelatedArticles(List<RelatedArticle> relatedArticles) {
        this.relatedArticles = relatedArticles;
    }

    public void setRelatedPhotos(ArrayList<ArticleImage> relatedPhotos) {
        this.relatedPhotos = relatedPhotos;
    }

    public void setRelatedVideos(List<ArticleVideo> relatedVideos) {
        this.relatedVideos = relatedVideos;
    }
}

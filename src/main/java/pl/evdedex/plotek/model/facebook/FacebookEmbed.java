/*
 * Holds the fields of one embedded post. The JSON mapper fills it through the setters and writes
 * it from the getters, while the parcel wrapper reads and writes the public fields directly, so
 * renaming or retyping a field affects both paths.
 */
package pl.evdedex.plotek.model.facebook;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.ImageConfig;

/**
 * Facebook post embed, mapped from JSON and passed on as a parcel.
 */
@Parcel
@JsonObject
public class FacebookEmbed {
  /**
   * Each JSON key is the field name itself; string fields and imageConfig stay null when the key
   * is absent, and a null string is left out when serialized.
   */
  @JsonField public String authorName;
  @JsonField public String authorPicture;
  @JsonField public String caption;
  /**
   * The int counts and date default to 0 and have no absent state, so a missing key and a zero
   * value look the same after parsing.
   */
  @JsonField(name = "comments") public int comments;
  @JsonField public long date;
  @JsonField public String description;
  @JsonField public String embedUrl;
  @JsonField public String id;
  /**
   * Parsed and written by its own mapper and parcel wrapper; it may be null after parsing a null
   * or non-object value.
   */
  @JsonField public ImageConfig imageConfig;
  @JsonField public String imageUrl;
  @JsonField(name = "likes") public int likes;
  @JsonField public String link;
  @JsonField public String message;
  @JsonField public String name;
  @JsonField(name = "shares") public int shares;
  @JsonField public String statusType;
  @JsonField public String type;

  /**
   * These getters are what the JSON serializer reads; the parcel path bypasses them.
   */
  public String getAuthorName() {
    return authorName;
  }

  public String getAuthorPicture() {
    return authorPicture;
  }

  public String getCaption() {
    return caption;
  }

  public int getComments() {
    return comments;
  }

  public long getDate() {
    return date;
  }

  public String getDescription() {
    return description;
  }

  public String getEmbedUrl() {
    return embedUrl;
  }

  public String getId() {
    return id;
  }

  public ImageConfig getImageConfig() {
    return imageConfig;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getLikes() {
    return likes;
  }

  public String getLink() {
    return link;
  }

  public String getMessage() {
    return message;
  }

  public String getName() {
    return name;
  }

  public int getShares() {
    return shares;
  }

  public String getStatusType() {
    return statusType;
  }

  public String getType() {
    return type;
  }

  /**
   * These setters are what the JSON parser calls, one per matching key; they do no checking or
   * conversion.
   */
  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setAuthorPicture(String authorPicture) {
    this.authorPicture = authorPicture;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setComments(int comments) {
    this.comments = comments;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEmbedUrl(String embedUrl) {
    this.embedUrl = embedUrl;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageConfig(ImageConfig imageConfig) {
    this.imageConfig = imageConfig;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setLikes(int likes) {
    this.likes = likes;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setShares(int shares) {
    this.shares = shares;
  }

  public void setStatusType(String statusType) {
    this.statusType = statusType;
  }

  public void setType(String type) {
    this.type = type;
  }
}

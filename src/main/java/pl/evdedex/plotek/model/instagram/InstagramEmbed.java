/*
 * Holds the fields of one embedded post. The JSON mapper uses the setters and getters, while the
 * parcel wrapper accesses the public fields directly, so a renamed or retyped field affects both.
 */
package pl.evdedex.plotek.model.instagram;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.ImageConfig;

/**
 * Instagram post embed, mapped from JSON and passed on as a parcel.
 */
@Parcel
@JsonObject
public class InstagramEmbed {
  /**
   * JSON keys match the field names; strings and imageConfig are null when absent, and null
   * strings are omitted on output.
   */
  @JsonField public String authorName;
  @JsonField public String authorPicture;
  /**
   * comments, date and likes default to 0, so a missing key cannot be told apart from a zero
   * value.
   */
  @JsonField(name = "comments") public int comments;
  @JsonField public long date;
  @JsonField public String embedUrl;
  @JsonField public String id;
  @JsonField public ImageConfig imageConfig;
  @JsonField public String imageUrl;
  @JsonField(name = "likes") public int likes;
  @JsonField public String message;
  @JsonField public String type;

  /**
   * These getters are read by the JSON serializer; the parcel path uses the fields instead.
   */
  public String getAuthorName() {
    return authorName;
  }

  public String getAuthorPicture() {
    return authorPicture;
  }

  public int getComments() {
    return comments;
  }

  public long getDate() {
    return date;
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

  public String getMessage() {
    return message;
  }

  public String getType() {
    return type;
  }

  /**
   * These setters are called by the JSON parser, one per matching key, with no validation.
   */
  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setAuthorPicture(String authorPicture) {
    this.authorPicture = authorPicture;
  }

  public void setComments(int comments) {
    this.comments = comments;
  }

  public void setDate(long date) {
    this.date = date;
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

  public void setMessage(String message) {
    this.message = message;
  }

  public void setType(String type) {
    this.type = type;
  }
}

/*
 * Holds one configuration string per image format and maps an integer format code to the matching
 * string. ImageTypes$$JsonObjectMapper fills the fields from JSON through the setters, and
 * ImageTypes$$Parcelable copies them across parcels by direct field access. getImageFormatPrefix
 * is the only method with logic: callers pass one of the int constants and get back the field for
 * that format.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class ImageTypes {

  public static final String DEFAULT_PREFIX = "IH";
  /**
   * Format codes accepted by getImageFormatPrefix run from 1 to 12 with no gaps; any other value,
   * including 0 or a negative number, falls back to the normal format.
   */
  public static final int THUMBNAIL = 1;
  public static final int RELATED_THUMBNAIL = 2;
  public static final int NORMAL = 3;
  public static final int FULLSCREEN = 4;
  public static final int PHOTO_STORY = 5;
  public static final int RELATION = 6;
  public static final int WEBVIEW = 7;
  public static final int FEED = 8;
  public static final int PRODUCT = 9;
  public static final int MAINTOPIC = 10;
  public static final int MATCH_ENTRY_THUMBNAIL = 11;
  public static final int FEED_TABLET = 12;

  /**
   * Each string stays null until it is set from JSON or a parcel, and a null here makes
   * getImageFormatPrefix return null for that format.
   */
  @JsonField
  public String thumbnail;

  @JsonField
  public String relatedThumbnail;

  @JsonField
  public String normal;

  @JsonField
  public String fullscreen;

  @JsonField
  public String photoStory;

  @JsonField
  public String relation;

  @JsonField
  public String webview;

  @JsonField
  public String feed;

  @JsonField
  public String feedTablet;

  @JsonField
  public String product;

  @JsonField
  public String maintopic;

  @JsonField
  public String matchEntryThumbnail;

  /**
   * The JSON mapper and the parcel reader both call new ImageTypes() and then assign the fields
   * one by one.
   */
  public ImageTypes() {
  }

  public String getFeed() {
    return feed;
  }

  public String getFeedTablet() {
    return feedTablet;
  }

  public String getFullscreen() {
    return fullscreen;
  }

  /**
   * Picks the field for a format code: getImageFormatPrefix(FEED) returns feed, and
   * getImageFormatPrefix(99) returns normal. Only unknown codes fall back; a known code whose
   * field is null returns null, not normal.
   */
  public String getImageFormatPrefix(int format) {
    String prefix = null;
    switch (format) {
      case THUMBNAIL:
        prefix = thumbnail;
        break;
      case RELATED_THUMBNAIL:
        prefix = relatedThumbnail;
        break;
      case NORMAL:
        prefix = normal;
        break;
      case FULLSCREEN:
        prefix = fullscreen;
        break;
      case PHOTO_STORY:
        prefix = photoStory;
        break;
      case RELATION:
        prefix = relation;
        break;
      case WEBVIEW:
        prefix = webview;
        break;
      case FEED:
        prefix = feed;
        break;
      case PRODUCT:
        prefix = product;
        break;
      case MAINTOPIC:
        prefix = maintopic;
        break;
      case MATCH_ENTRY_THUMBNAIL:
        prefix = matchEntryThumbnail;
        break;
      case FEED_TABLET:
        prefix = feedTablet;
        break;
      default:
        prefix = normal;
    }
    return prefix;
  }

  public String getMaintopic() {
    return maintopic;
  }

  public String getMatchEntryThumbnail() {
    return matchEntryThumbnail;
  }

  public String getNormal() {
    return normal;
  }

  public String getPhotoStory() {
    return photoStory;
  }

  public String getProduct() {
    return product;
  }

  public String getRelatedThumbnail() {
    return relatedThumbnail;
  }

  public String getRelation() {
    return relation;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getWebview() {
    return webview;
  }

  public void setFeed(String feed) {
    this.feed = feed;
  }

  public void setFeedTablet(String feedTablet) {
    this.feedTablet = feedTablet;
  }

  public void setFullscreen(String fullscreen) {
    this.fullscreen = fullscreen;
  }

  public void setMaintopic(String maintopic) {
    this.maintopic = maintopic;
  }

  public void setMatchEntryThumbnail(String matchEntryThumbnail) {
    this.matchEntryThumbnail = matchEntryThumbnail;
  }

  public void setNormal(String normal) {
    this.normal = normal;
  }

  public void setPhotoStory(String photoStory) {
    this.photoStory = photoStory;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  public void setRelatedThumbnail(String relatedThumbnail) {
    this.relatedThumbnail = relatedThumbnail;
  }

  public void setRelation(String relation) {
    this.relation = relation;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public void setWebview(String webview) {
    this.webview = webview;
  }
}

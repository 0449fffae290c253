/*
 * A plain data holder whose public fields the JSON mapper and the parcel wrapper read and write
 * directly. The accessors are not used by those classes.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * A video related to an article: its address, and the preview image with the image
 * configuration it is scaled by.
 */
@Parcel
@JsonObject
public class ArticleVideo {
    @JsonField
    public String title;
    @JsonField
    public String videoUrl;
    @JsonField
    public String imageUrl;
    /**
     * Left null when the JSON has no imageConfig key. serialize then leaves the key out too.
     */
    @JsonField
    public ImageConfig imageConfig;

    /**
     * Both the JSON parser and the parcel reader create an empty instance with this constructor
     * and then fill its fields.
     */
    public ArticleVideo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }
}

/*
 * Holds one slide of a photo story: an image URL with its author, title and description, the
 * slide's title and HTML content, and a nested ImageConfig. Its LoganSquare and Parceler
 * annotations drive the JSON mapper and the Parcel wrapper. The JSON mapper uses the getters and
 * setters, while the Parcel wrapper sets the public fields directly.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class PhotoStorySlide {

    @JsonField
    public String contentHtml;
    @JsonField
    public String imageAuthor;
    /**
     * A nested object with its own JSON and Parcel mappers. It may stay null if the JSON lacks the
     * field.
     */
    @JsonField
    public ImageConfig imageConfig;
    @JsonField
    public String imageDescription;
    @JsonField
    public String imageTitle;
    @JsonField
    public String imageUrl;
    @JsonField
    public String title;

    /**
     * Every getter here may return null, since no field has a default, and serialize drops null
     * fields.
     */
    public String getContentHtml() { return contentHtml; }
    public String getImageAuthor() { return imageAuthor; }
    public ImageConfig getImageConfig() { return imageConfig; }
    public String getImageDescription() { return imageDescription; }
    public String getImageTitle() { return imageTitle; }
    public String getImageUrl() { return imageUrl; }
    public String getTitle() { return title; }

    public void setContentHtml(String string) { contentHtml = string; }
    public void setImageAuthor(String string) { imageAuthor = string; }
    public void setImageConfig(ImageConfig obj) { imageConfig = obj; }
    public void setImageDescription(String string) { imageDescription = string; }
    public void setImageTitle(String string) { imageTitle = string; }
    public void setImageUrl(String string) { imageUrl = string; }
    public void setTitle(String string) { title = string; }
}

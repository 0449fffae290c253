/*
 * Holds two strings, previewLink and shortLink, filled from JSON or from a Parcel. Either one
 * stays null when its JSON key is missing.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class ShortLinkResponse {

    @JsonField
    public String previewLink;

    @JsonField
    public String shortLink;

    public String getPreviewLink() {
        return previewLink;
    }

    public String getShortLink() {
        return shortLink;
    }

    public void setPreviewLink(String previewLink) {
        this.previewLink = previewLink;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public ShortLinkResponse() {
    }
}

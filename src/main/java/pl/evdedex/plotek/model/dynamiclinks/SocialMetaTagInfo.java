/*
 * Holds a title, a description and an image link as public strings. The Parcel helper reads and
 * writes these fields directly, while the JSON mapper uses the getters and setters. The
 * no-argument constructor serves both readers. The three-argument constructor takes title,
 * description and image link in that order, which differs from the parcel order.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class SocialMetaTagInfo {

    @JsonField
    public String socialTitle;

    @JsonField
    public String socialDescription;

    @JsonField
    public String socialImageLink;


    public String getSocialDescription() {
        return socialDescription;
    }

    public String getSocialImageLink() {
        return socialImageLink;
    }

    public String getSocialTitle() {
        return socialTitle;
    }

    public void setSocialDescription(String socialDescription) {
        this.socialDescription = socialDescription;
    }

    public void setSocialImageLink(String socialImageLink) {
        this.socialImageLink = socialImageLink;
    }

    public void setSocialTitle(String socialTitle) {
        this.socialTitle = socialTitle;
    }

    public SocialMetaTagInfo() {
    }

    public SocialMetaTagInfo(String socialTitle, String socialDescription, String socialImageLink) {

        this.socialTitle = socialTitle;
        this.socialDescription = socialDescription;
        this.socialImageLink = socialImageLink;
    }
}

/*
 * Model for a dynamic link: a domain and link string plus optional Android, analytics and social
 * meta-tag sections. It is mapped to JSON by LoganSquare and parcelled by Parceler.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class DynamicLinkInfo {

    /**
     * The fields are public because the parcel wrapper reads and writes them directly. The JSON
     * mapper uses the getters and setters.
     */
    @JsonField
    public AnalyticsInfo analyticsInfo;

    @JsonField
    public AndroidInfo androidInfo;

    @JsonField
    public String dynamicLinkDomain;

    @JsonField
    public String link;

    @JsonField
    public SocialMetaTagInfo socialMetaTagInfo;


    public AnalyticsInfo getAnalyticsInfo() {
        return analyticsInfo;
    }

    public AndroidInfo getAndroidInfo() {
        return androidInfo;
    }

    public String getDynamicLinkDomain() {
        return dynamicLinkDomain;
    }

    public String getLink() {
        return link;
    }

    public SocialMetaTagInfo getSocialMetaTagInfo() {
        return socialMetaTagInfo;
    }

    public void setAnalyticsInfo(AnalyticsInfo analyticsInfo) {
        this.analyticsInfo = analyticsInfo;
    }

    public void setAndroidInfo(AndroidInfo androidInfo) {
        this.androidInfo = androidInfo;
    }

    public void setDynamicLinkDomain(String dynamicLinkDomain) {
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSocialMetaTagInfo(SocialMetaTagInfo socialMetaTagInfo) {
        this.socialMetaTagInfo = socialMetaTagInfo;
    }

    /**
     * Required by both the JSON mapper and the parcel reader, which build an empty instance and
     * then set each field.
     */
    public DynamicLinkInfo() {
    }

    /**
     * The parameters run domain, link, androidInfo, analyticsInfo, socialMetaTagInfo, which is not
     * the order used by the JSON output or the parcel. Callers must match this signature, not the
     * field order.
     */
    public DynamicLinkInfo(String dynamicLinkDomain, String link, AndroidInfo androidInfo, AnalyticsInfo analyticsInfo, SocialMetaTagInfo socialMetaTagInfo) {
        this.dynamicLinkDomain = dynamicLinkDomain;
        this.link = link;
        this.androidInfo = androidInfo;
        this.analyticsInfo = analyticsInfo;
        this.socialMetaTagInfo = socialMetaTagInfo;
    }
}

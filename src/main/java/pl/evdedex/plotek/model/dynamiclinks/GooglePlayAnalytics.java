/*
 * Holds the three UTM values of a short link as public strings, which the generated JSON mapper
 * and parcel wrapper read and write directly. A field left null is omitted from the JSON.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * The Play Store campaign parameters of a short link.
 */
@Parcel
@JsonObject
public class GooglePlayAnalytics {
    @JsonField
    public String utmSource;
    @JsonField
    public String utmMedium;
    @JsonField
    public String utmCampaign;

    public GooglePlayAnalytics() {
    }

    /**
     * Fills all three at once. Any of them may be null, and a null one is then left out of the
     * JSON the mapper writes.
     */
    public GooglePlayAnalytics(String utmSource, String utmMedium, String utmCampaign) {
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmCampaign = utmCampaign;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }
}

/*
 * Plain model holding one GooglePlayAnalytics value. It is marked for both LoganSquare JSON
 * mapping and Parceler parcelling.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class AnalyticsInfo {
    /**
     * The field stays public because the parcel wrapper reads and assigns it directly. The JSON
     * mapper goes through the getter and setter instead.
     */
    @JsonField
    public GooglePlayAnalytics googlePlayAnalytics;

    public GooglePlayAnalytics getGooglePlayAnalytics() {
        return googlePlayAnalytics;
    }

    public void setGooglePlayAnalytics(GooglePlayAnalytics googlePlayAnalytics) {
        this.googlePlayAnalytics = googlePlayAnalytics;
    }

    public AnalyticsInfo(GooglePlayAnalytics googlePlayAnalytics) {
        this.googlePlayAnalytics = googlePlayAnalytics;
    }

    /**
     * Needed by both the JSON mapper and the parcel reader, which create an empty instance and
     * then fill it.
     */
    public AnalyticsInfo() {
    }
}

/*
 * Holds the attributes of a page-view analytics event: nine public string fields plus a raw map of
 * TCF consents. String fields start as the literal text "null", and the nine-argument constructor
 * turns any null argument into that same text. A string is therefore Java null only if it is set
 * directly or parsed from a JSON null. tcfConsents has no default and stays null until assigned.
 */
package pl.evdedex.plotek.model.bigdataanalytics;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Map;

/**
 * The mapper for this class writes a null string field as an explicit JSON null rather than
 * leaving it out.
 */
@JsonObject(serializeNullObjects = true)
public class ApiBigDataPageViewAttributes {
    /**
     * Without further assignment this default goes out in JSON as the string "null", not as JSON
     * null.
     */
    public String applicationVersion = "null";

    public String system = "null";

    public String pageViewId = "null";

    public String userId = "null";

    public String pageType = "null";

    public String xx = "null";

    public String category = "null";

    public String source = "null";

    public String service = "null";

    /**
     * A raw Map. ApiBigDataPageViewBody's constructors fill it in; otherwise it stays null and is
     * left out of the JSON.
     */
    public Map tcfConsents;

    public ApiBigDataPageViewAttributes() {
    }

    /**
     * The parameter order differs from the field declaration order. A null for any argument, for
     * example userId, is stored as "null".
     */
    public ApiBigDataPageViewAttributes(String applicationVersion, String system, String pageViewId, String userId, String pageType,
                                        String xx, String category, String source, String service) {
        this.applicationVersion = (applicationVersion != null) ? applicationVersion : "null";
        this.system = (system != null) ? system : "null";
        this.pageViewId = (pageViewId != null) ? pageViewId : "null";
        this.userId = (userId != null) ? userId : "null";
        this.pageType = (pageType != null) ? pageType : "null";
        this.xx = (xx != null) ? xx : "null";
        this.category = (category != null) ? category : "null";
        this.source = (source != null) ? source : "null";
        this.service = (service != null) ? service : "null";
    }

    /**
     * tcfConsents is not printed. A real Java null prints as 'null' too, so it cannot be told
     * apart from the default here.
     */
    @Override
    public final String toString() {
        return new StringBuilder("ApiBigDataPageViewAttributes{").append("applicationVersion='").append(applicationVersion).append('\'').append(", system='").append(system).append('\'').append(", pageViewId='")
                .append(pageViewId).append('\'').append(", userId='").append(userId).append('\'').append(", pageType='").append(pageType).append('\'').append(", xx='").append(xx).append('\'').append(", category='")
                .append(category).append('\'').append(", source='").append(source).append('\'').append(", service='").append(service).append('\'').append('}').toString();
    }

}

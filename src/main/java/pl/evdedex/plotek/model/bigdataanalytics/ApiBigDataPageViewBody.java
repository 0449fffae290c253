/*
 * The top-level body of a page-view analytics event: a timestamp together with its attributes. The
 * no-arg constructor prepares default attributes with an empty consent map. The other constructor
 * attaches the given consent map to the given attributes object.
 */
package pl.evdedex.plotek.model.bigdataanalytics;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.HashMap;
import java.util.Map;

@JsonObject(serializeNullObjects = true)
public class ApiBigDataPageViewBody {
    public long localTimestamp = 0;

    public ApiBigDataPageViewAttributes attributes;

    public ApiBigDataPageViewBody() {
        attributes = new ApiBigDataPageViewAttributes();
        attributes.tcfConsents = new HashMap<>();
    }

    /**
     * attributes must not be null, since it is dereferenced at once. The caller's attributes
     * object is changed: its tcfConsents is replaced by the map reference passed in.
     */
    public ApiBigDataPageViewBody(long localTimestamp, ApiBigDataPageViewAttributes attributes, Map<String, Object> tcfConsents) {
        this.localTimestamp = localTimestamp;
        this.attributes = attributes;
        this.attributes.tcfConsents = tcfConsents;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ApiBigDataPageViewBody{").append("localTimestamp=").append(localTimestamp).append(", attributes=").append(attributes).append('}').toString();
    }

}

package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

/**
 * An advert section containing DFP ad unit mappings.
 */
@Parcel @JsonObject
public class DfpAdvertSection {

    /**
     * A list of DFP advert mappings.
     */
    @JsonField
    public List<DfpAdvertMapping> advertMappings;

    /**
     * An identifier of a feature section the advert mappings belong to.
     */
    @JsonField
    public String sectionId;

    /**
     * Null when the JSON value was not an array or the parcel stored -1. An empty list stays
     * distinct from null.
     */
    public List<DfpAdvertMapping> getAdvertMappings() {
        return advertMappings;
    }

    /**
     * Null when the JSON omits sectionId.
     */
    public String getSectionId() {
        return sectionId;
    }

    public void setAdvertMappings(List<DfpAdvertMapping> advertMappings) {
        this.advertMappings = advertMappings;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

}

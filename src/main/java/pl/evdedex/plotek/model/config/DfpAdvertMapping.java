package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

/**
 * A mapping between the DFP ad unit identifier, target parameters and advert type.
 */
@Parcel @JsonObject
public class DfpAdvertMapping {

    /**
     * A DFP ad unit identifier.
     */
    @JsonField
    public String adUnitId;

    /**
     * An advert type.
     */
    @JsonField
    public int advertType;

    /**
     * A list of target parameters specific for a given advert unit.
     */
    @JsonField
    public List<DfpAdvertTarget> targets;

    /**
     * Null when the JSON omits adUnitId or carries a non-string value there; the serializer then
     * leaves the key out.
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Stays 0 when the JSON omits advertType.
     */
    public int getAdvertType() {
        return advertType;
    }

    /**
     * Null when the JSON value was not an array or the parcel stored -1. An empty list stays
     * distinct from null.
     */
    public List<DfpAdvertTarget> getTargets() {
        return targets;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setTargets(List<DfpAdvertTarget> targets) {
        this.targets = targets;
    }

}

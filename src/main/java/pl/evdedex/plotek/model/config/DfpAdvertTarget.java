/*
 * Plain holder for one targeting pair. LoganSquare reads it from JSON through the @JsonField
 * fields, and Parceler's generated wrapper carries it between components.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * One custom targeting key and value sent with an advert request.
 */
@Parcel
@JsonObject
public class DfpAdvertTarget {
    @JsonField
    public String key;
    @JsonField
    public String value;

    public DfpAdvertTarget() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

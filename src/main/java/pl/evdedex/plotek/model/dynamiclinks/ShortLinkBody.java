/*
 * Pairs a DynamicLinkInfo with a Suffix. The fields are public so the Parcel helper can assign
 * them directly, while the JSON mapper goes through the getters and setters.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class ShortLinkBody {

    @JsonField
    public DynamicLinkInfo dynamicLinkInfo;

    @JsonField
    public Suffix suffix;

    public DynamicLinkInfo getDynamicLinkInfo() {
        return dynamicLinkInfo;
    }

    public Suffix getSuffix() {
        return suffix;
    }

    public void setDynamicLinkInfo(DynamicLinkInfo dynamicLinkInfo) {
        this.dynamicLinkInfo = dynamicLinkInfo;
    }

    public void setSuffix(Suffix suffix) {
        this.suffix = suffix;
    }

    /**
     * Both the JSON parser and the Parcel reader call this constructor and then fill the fields,
     * so it must stay.
     */
    public ShortLinkBody() {
    }

    public ShortLinkBody(DynamicLinkInfo dynamicLinkInfo, Suffix suffix) {

        this.dynamicLinkInfo = dynamicLinkInfo;
        this.suffix = suffix;
    }
}

/*
 * Holds one license group: a description, a type string and a list of License entries. LoganSquare
 * annotations drive the JSON mapper, and the Parceler annotation drives the Parcel wrapper.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class LicenseType {
    @JsonField
    public String description;

    /**
     * Named "license" in JSON but "licenses" in Java. It is package-private, so the Parcel code in
     * this package reads and writes it directly.
     */
    @JsonField(name = "license")
    List<License> licenses;

    @JsonField
    public String type;

    public String getDescription() {
        return this.description;
    }

    public List<License> getLicenses() {
        return this.licenses;
    }

    public String getType() {
        return this.type;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setLicenses(List<License> list) {
        this.licenses = list;
    }

    public void setType(String str) {
        this.type = str;
    }
}

/*
 * Holds a license text and a name, both mapped to JSON and parcelled, and orders instances by
 * name.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class License implements Comparable<License>{

    @JsonField
    public String license;
    @JsonField
    public String name;

    public String getLicense() {
        return license;
    }

    public String getName() {
        return name;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(License another) {
        // Both names must be non-null, since String.compareTo is called on one and passed the
        // other. The order is case-sensitive by character code, so "Zlib" sorts before "apache".
        return this.getName().compareTo(another.getName());
    }
}

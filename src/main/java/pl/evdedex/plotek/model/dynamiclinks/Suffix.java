/*
 * Holds one option string as a public field that the generated JSON mapper and parcel wrapper read
 * and write directly. A null option is left out of the JSON.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * How the short link path is built, such as "SHORT".
 */
@Parcel
@JsonObject
public class Suffix {
    @JsonField
    public String option;

    public Suffix() {
    }

    public Suffix(String option) {
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}

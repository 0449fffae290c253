/*
 * Plain model holding an Android package name string. It serves both as a LoganSquare JSON object
 * and as a Parceler parcel.
 */
package pl.evdedex.plotek.model.dynamiclinks;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class AndroidInfo {
    /**
     * Public so the parcel wrapper can read and assign it directly. The JSON mapper uses the
     * accessors.
     */
    @JsonField
    public String androidPackageName;

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }

    public AndroidInfo(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }

    /**
     * Required because the JSON mapper and the parcel reader both create an empty instance first
     * and fill it afterwards.
     */
    public AndroidInfo() {
    }
}

/*
 * A Category's settings: bar colors, an advert-blocking flag, selection flags, status and
 * supported version. @JsonField marks the keys that Category$$JsonObjectMapper handles through the
 * getters and setters. Category$$Parcelable reads and writes the public fields directly.
 * description travels in parcels but never in JSON.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class Category {

    @JsonField
    public String appBarColor;

    @JsonField
    public boolean blockAdverts;

    public String description;

    @JsonField
    public String id;

    @JsonField
    public boolean isLocaleCategory;

    @JsonField
    public boolean isSelected;

    @JsonField
    public boolean isTabletSelected;

    @JsonField
    public String name;

    @JsonField
    public int status;

    @JsonField
    public String statusBarColor;

    @JsonField
    public int supportedVersion;

    /**
     * Required, because both the JSON mapper and the Parcelable wrapper create instances with new
     * Category() before filling in the fields.
     */
    public Category() {
    }

    /**
     * The JSON mapper reads the "blockAdverts" value through this getter.
     */
    public boolean blockAdverts() {
        return blockAdverts;
    }

    public String getAppBarColor() {
        return appBarColor;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getSupportedVersion() {
        return supportedVersion;
    }

    public boolean isLocaleCategory() {
        return isLocaleCategory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTabletSelected() {
        return isTabletSelected;
    }

    public void setAppBarColor(String appBarColor) {
        this.appBarColor = appBarColor;
    }

    public void setBlockAdverts(boolean blockAdverts) {
        this.blockAdverts = blockAdverts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The JSON mapper calls this setter and the next two for the keys "isLocaleCategory",
     * "isSelected" and "isTabletSelected".
     */
    public void setIsLocaleCategory(boolean isLocaleCategory) {
        this.isLocaleCategory = isLocaleCategory;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsTabletSelected(boolean isTabletSelected) {
        this.isTabletSelected = isTabletSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setSupportedVersion(int supportedVersion) {
        this.supportedVersion = supportedVersion;
    }

}

/*
 * A plain holder of a title and a description. Its JSON mapper uses the accessors, and its parcel
 * wrapper uses the fields directly.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * A titled text shown on the description screen, such as one licence.
 */
@Parcel
@JsonObject
public class StandardDescriptionItem {
    @JsonField
    public String title;
    @JsonField
    public String description;

    /**
     * The JSON mapper and the parcel reader create an empty item with this constructor and then
     * fill it.
     */
    public StandardDescriptionItem() {
    }

    /**
     * Either argument may be null. JSON output then leaves that key out, and a parcel carries it
     * as a null string.
     */
    public StandardDescriptionItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

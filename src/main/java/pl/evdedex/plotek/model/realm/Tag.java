/*
 * Describes a tag as a Realm object that LoganSquare maps to JSON and Parceler carries through
 * Parcels. Its fields are an id, a colour, a name, a sections string, a proposed flag, a selected
 * flag and a modified-at long. Every public getter and setter routes through a realmGet$/realmSet$
 * pair rather than the field, so a subclass overriding those pairs takes over storage.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class Tag extends RealmObject {

    public Tag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    @JsonField
    public int tagId;

    public int getTagId() {
        return realmGet$tagId();
    }

    public void setTagId(int tagId) {
        realmSet$tagId(tagId);
    }

    /**
     * modifiedAt travels through Parcels but not JSON, so after a JSON parse it stays 0 until set.
     */
    public long modifiedAt;

    @JsonField
    public String tagColor;

    public String getTagColor() {
        return realmGet$tagColor();
    }

    public void setTagColor(String tagColor) {
        realmSet$tagColor(tagColor);
    }

    public long getModifiedAt() {
        return realmGet$modifiedAt();
    }

    public void setModifiedAt(long modifiedAt) {
        realmSet$modifiedAt(modifiedAt);
    }

    @JsonField
    public String tagName;

    public String getTagName() {
        return realmGet$tagName();
    }

    public void setTagName(String tagName) {
        realmSet$tagName(tagName);
    }

    @JsonField
    public String sections;

    public String getSections() {
        return realmGet$sections();
    }

    public void setSections(String sections) {
        realmSet$sections(sections);
    }

    @JsonField
    public boolean isProposed;

    public boolean isProposed() {
        return realmGet$isProposed();
    }

    /**
     * setIsProposed is the setter the JSON mapper calls for the isProposed key.
     */
    public void setIsProposed(boolean isProposed) {
        realmSet$isProposed(isProposed);
    }

    /**
     * isSelected is neither a JSON field nor carried by the Parcel, so it keeps its value only on
     * this object and comes back false from either route.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setIsSelected(boolean isSelected) {
        realmSet$isSelected(isSelected);
    }

    public boolean realmGet$isProposed() {
        return isProposed;
    }

    public boolean realmGet$isSelected() {
        return isSelected;
    }

    public long realmGet$modifiedAt() {
        return modifiedAt;
    }

    public String realmGet$sections() {
        return sections;
    }

    public String realmGet$tagColor() {
        return tagColor;
    }

    public int realmGet$tagId() {
        return tagId;
    }

    public String realmGet$tagName() {
        return tagName;
    }

    public void realmSet$isProposed(boolean isProposed) {
        this.isProposed = isProposed;
    }

    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void realmSet$modifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void realmSet$sections(String sections) {
        this.sections = sections;
    }

    public void realmSet$tagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void realmSet$tagId(int tagId) {
        this.tagId = tagId;
    }

    public void realmSet$tagName(String tagName) {
        this.tagName = tagName;
    }
}

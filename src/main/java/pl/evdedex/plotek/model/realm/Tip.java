/*
 * Describes a tip as a Realm object that Parceler carries through Parcels. Its fields are a name,
 * a description, an icon name, a package name, a category id, an integer type and a shown flag.
 * Every public accessor goes through a realmGet$/realmSet$ pair rather than touching the field, so
 * a subclass overriding those pairs takes over storage.
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class Tip extends RealmObject {

    /**
     * Three distinct int codes, 0, 1 and 2. Nothing in this class checks type against them, so
     * setType accepts any int.
     */
    public final static int TIP_SHORTCUT = 0;
    public final static int TIP_COMPACT_STYLE = 1;
    public final static int TIP_CROSS_PROMOTION = 2;

    public String description;
    public String packageName;

    /**
     * IS_SHOWN, COLUMN_TYPE and CATEGORY_ID spell the field names isShown, type and categoryId
     * exactly. Renaming any of those fields requires changing its constant so that references by
     * name keep working.
     */
    public static final String IS_SHOWN = "isShown";
    public boolean isShown;
    public String iconName;
    public String name;

    public Tip() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public static final String COLUMN_TYPE = "type";
    public int type;

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public static final String CATEGORY_ID = "categoryId";
    public String categoryId;

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public boolean isShown() {
        return realmGet$isShown();
    }

    /**
     * setShown writes isShown; the setter name and the field name differ, which matters wherever
     * code refers to the field by its string name.
     */
    public void setShown(boolean shown) {
        realmSet$isShown(shown);
    }

    public String getIconName() {
        return realmGet$iconName();
    }

    public void setIconName(String iconName) {
        realmSet$iconName(iconName);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String realmGet$categoryId() {
        return categoryId;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$iconName() {
        return iconName;
    }

    public boolean realmGet$isShown() {
        return isShown;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$packageName() {
        return packageName;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    public void realmSet$isShown(boolean isShown) {
        this.isShown = isShown;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}

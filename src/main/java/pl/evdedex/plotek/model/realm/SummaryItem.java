/*
 * Keeps a short article summary of six fields that serves as a Realm record, a Parceler parcel
 * target and a LoganSquare JSON object at once. Every public getter and setter goes through a
 * realmGet$ or realmSet$ method that touches the field, so a Realm proxy subclass can override
 * that pair. SummaryItem$$JsonObjectMapper and SummaryItem$$Parcelable fill and read the object
 * only through the public accessors.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class SummaryItem extends RealmObject {
    @JsonField
    public String xx;
    @JsonField
    public String sectionId;
    /**
     * Int fields stay 0 when their key is missing from the JSON, and they are written back on
     * every serialize.
     */
    @JsonField
    public int specialType;
    @JsonField
    public String title;
    @JsonField
    public String url;
    @JsonField
    public int articleType;

    /**
     * Both the JSON mapper and the parcel reader create instances through this constructor before
     * they set any field.
     */
    public SummaryItem() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public getters forward to realmGet$, so a proxy override is used by the JSON and parcel code
     * alike.
     */
    public int getArticleType() {
        return realmGet$articleType();
    }

    public String getSectionId() {
        return realmGet$sectionId();
    }

    public int getSpecialType() {
        return realmGet$specialType();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getXx() {
        return realmGet$xx();
    }

    /**
     * Public setters forward to realmSet$; they are the only way the mapper and the parcel reader
     * write values.
     */
    public void setArticleType(int articleType) {
        realmSet$articleType(articleType);
    }

    public void setSectionId(String sectionId) {
        realmSet$sectionId(sectionId);
    }

    public void setSpecialType(int specialType) {
        realmSet$specialType(specialType);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setXx(String xx) {
        realmSet$xx(xx);
    }

    /**
     * Return the field unchanged, so an unset String comes back as null and an unset int as 0.
     */
    public int realmGet$articleType() {
        return articleType;
    }

    public String realmGet$sectionId() {
        return sectionId;
    }

    public int realmGet$specialType() {
        return specialType;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$url() {
        return url;
    }

    public String realmGet$xx() {
        return xx;
    }

    /**
     * Store the argument unchanged, null included, with no checks.
     */
    public void realmSet$articleType(int articleType) {
        this.articleType = articleType;
    }

    public void realmSet$sectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void realmSet$specialType(int specialType) {
        this.specialType = specialType;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public void realmSet$xx(String xx) {
        this.xx = xx;
    }
}

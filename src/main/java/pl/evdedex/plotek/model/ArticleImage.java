/*
 * Image metadata that is stored through Realm, parsed from JSON by LoganSquare and carried in
 * Parcels through Parceler. Each public getter and setter goes through an overridable realmGet$ or
 * realmSet$ method rather than touching the field itself. Here those methods just read or write
 * the matching public field, so a subclass that overrides them decides where values live. The
 * constructor lets a RealmObjectProxy instance set up its object context as soon as it is created.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class ArticleImage extends RealmObject {

    @JsonField public String description;
    @JsonField public String title;
    @JsonField public String imageUrl;
    @JsonField public String author;
    @JsonField public ImageConfig imageConfig;

    public ArticleImage() {
        // Only proxy instances take this branch. A plain ArticleImage made with new skips it and
        // keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPk() {
        return realmGet$pk();
    }

    public void setPk(String key) {
        realmSet$pk(key);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public String pk;

    public ImageConfig getImageConfig() {
        return realmGet$imageConfig();
    }

    public void setImageConfig(ImageConfig imageConfig) {
        realmSet$imageConfig(imageConfig);
    }

    public String realmGet$pk() {
        return pk;
    }

    public void realmSet$pk(String p) {
        this.pk = p;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String d) {
        this.description = d;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String d) {
        this.title = d;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public void realmSet$imageUrl(String d) {
        this.imageUrl = d;
    }

    public String realmGet$author() {
        return author;
    }

    public void realmSet$author(String d) {
        this.author = d;
    }

    public ImageConfig realmGet$imageConfig() {
        return imageConfig;
    }

    public void realmSet$imageConfig(ImageConfig d) {
        this.imageConfig = d;
    }
}

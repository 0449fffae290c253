/*
 * Holds the app configuration, made of category lists, advert sections, image formats, locales,
 * push categories, tags, an update module and a video-advert mode. The LoganSquare annotations
 * drive the JSON mapper, which uses the getters and setters, while the Parceler annotation drives
 * the parcel helper, which reads and writes the public fields directly. Both helpers create an
 * instance with the no-argument constructor and then fill its fields.
 */
package pl.evdedex.plotek.model.config;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.realm.Tag;

@Parcel
@JsonObject
public class Configuration {

    @JsonField
    public List<Category> categories;

    @JsonField
    public List<DfpAdvertSection> dfpAdvertSections;

    @JsonField
    public ImageFormats imageFormats;

    @JsonField
    public List<Locale> locales;

    @JsonField
    public List<PushCategory> pushCategories;

    /**
     * In JSON this field uses the key "labels". Its type is ArrayList rather than List, so the
     * parse mapper builds ArrayList instances for it.
     */
    @JsonField(name = "labels")
    public ArrayList<Tag> tags;

    @JsonField
    public UpdateModule updateModule;

    /**
     * The versioned lists have the same element types as the plain ones but are parsed, written
     * and parcelled on their own.
     */
    @JsonField
    public List<Category> versionedCategories;

    @JsonField
    public List<PushCategory> versionedPushCategories;

    /**
     * The value stays 0 when the JSON leaves it out, and it is written to JSON every time.
     */
    @JsonField
    public int videoAdvertsMode;

    public List<Category> getCategories() {
        return categories;
    }

    public List<DfpAdvertSection> getDfpAdvertSections() {
        return dfpAdvertSections;
    }

    public ImageFormats getImageFormats() {
        return imageFormats;
    }

    public List<Locale> getLocales() {
        return locales;
    }

    public List<PushCategory> getPushCategories() {
        return pushCategories;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public UpdateModule getUpdateModule() {
        return updateModule;
    }

    public List<Category> getVersionedCategories() {
        return versionedCategories;
    }

    public List<PushCategory> getVersionedPushCategories() {
        return versionedPushCategories;
    }

    public int getVideoAdvertsMode() {
        return videoAdvertsMode;
    }

    /**
     * Setters store the given reference as it is, and null is accepted; the JSON mapper passes
     * null when a value is not an array.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setDfpAdvertSections(List<DfpAdvertSection> dfpAdvertSections) {
        this.dfpAdvertSections = dfpAdvertSections;
    }

    public void setImageFormats(ImageFormats imageFormats) {
        this.imageFormats = imageFormats;
    }

    public void setLocales(List<Locale> locales) {
        this.locales = locales;
    }

    public void setPushCategories(List<PushCategory> pushCategories) {
        this.pushCategories = pushCategories;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public void setUpdateModule(UpdateModule updateModule) {
        this.updateModule = updateModule;
    }

    public void setVersionedCategories(List<Category> versionedCategories) {
        this.versionedCategories = versionedCategories;
    }

    public void setVersionedPushCategories(List<PushCategory> versionedPushCategories) {
        this.versionedPushCategories = versionedPushCategories;
    }

    public void setVideoAdvertsMode(int videoAdvertsMode) {
        this.videoAdvertsMode = videoAdvertsMode;
    }
}

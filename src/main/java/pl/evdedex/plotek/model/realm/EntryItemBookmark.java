/*
 * Holds a bookmarked article as a Realm-storable record with 29 public fields. It is built either
 * by copying an EntryItem through convertEntryItemToEntryItemBookmark or by
 * EntryItemBookmark$$Parcelable when it rebuilds one from a Parcel. Every public getter and setter
 * goes through a matching realmGet$ or realmSet$ method, and only those touch the fields, so a
 * Realm proxy subclass can override that pair and redirect access while callers keep using the
 * plain accessors. The @Parcel annotation lets Parceler wrap the object, and the wrapper reads and
 * writes it only through the public getters and setters.
 */
package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.ImageConfig;

/**
 * Extends RealmObject so Realm can persist it; the public no-argument constructor is what
 * EntryItemBookmark$$Parcelable.read calls before it fills each field through a setter.
 */
@Parcel
public class EntryItemBookmark extends RealmObject {

    /**
     * Field values live here for a plain instance; the rest of the class reaches them only via
     * realmGet$ and realmSet$, so code touching these public fields directly skips any proxy
     * override.
     */
    public String xx;
    public String sectionId;
    public int articleType;
    public long date;
    public String title;
    public String photoUrl;
    public String photoTitle;
    public String photoAuthor;
    public String author;
    public String category;
    public String categoryId;
    /**
     * photosCount, commentsCount and slidesCount are Strings rather than numbers, so they travel
     * through the parcel with writeString, may be null, and nothing here parses them.
     */
    public String photosCount;
    public String commentsCount;
    public String slidesCount;
    public String readTime;
    public String lead;
    public String label;
    public String categoryBackground;
    public String categoryFont;
    /**
     * Boolean fields start as false; the parcel carries them as 1 or 0.
     */
    public boolean commentsEnabled;
    /**
     * A nested object rather than a flat value; the parcel wrapper hands it to
     * ImageConfig$$Parcelable with the same identity collection instead of writing its parts
     * itself.
     */
    public ImageConfig photoImageConfig;
    public String videoUrl;
    public String url;
    public int specialType;
    public boolean matchInProgress;
    public String categoryColor;
    public String categoryLogoUrl;
    public String categorySource;
    /**
     * The only field convertEntryItemToEntryItemBookmark leaves untouched, so a converted bookmark
     * holds 0 here until a caller sets it.
     */
    public long bookmarkSaveDate;

    /**
     * Runs for application code and for the parcel reader alike; on a plain instance the proxy
     * check is false and every field keeps its Java default of null, 0 or false.
     */
    public EntryItemBookmark() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies 28 of the 29 fields from an EntryItem into a new bookmark created with new, each
     * through an EntryItem getter and this class's setter; a null entryItem throws
     * NullPointerException at the first getter. The result is only returned, not stored, so
     * persisting it and setting bookmarkSaveDate are left to the caller.
     */
    public static EntryItemBookmark convertEntryItemToEntryItemBookmark(EntryItem entryItem) {
        EntryItemBookmark entryItemBookmark = new EntryItemBookmark();
        entryItemBookmark.setXx(entryItem.getXx());
        entryItemBookmark.setSectionId(entryItem.getSectionId());
        entryItemBookmark.setArticleType(entryItem.getArticleType());
        entryItemBookmark.setDate(entryItem.getDate());
        entryItemBookmark.setTitle(entryItem.getTitle());
        entryItemBookmark.setPhotoUrl(entryItem.getPhotoUrl());
        entryItemBookmark.setPhotoTitle(entryItem.getPhotoTitle());
        entryItemBookmark.setPhotoAuthor(entryItem.getPhotoAuthor());
        entryItemBookmark.setAuthor(entryItem.getAuthor());
        entryItemBookmark.setCategory(entryItem.getCategory());
        entryItemBookmark.setCategoryId(entryItem.getCategoryId());
        entryItemBookmark.setPhotosCount(entryItem.getPhotosCount());
        entryItemBookmark.setCommentsCount(entryItem.getCommentsCount());
        entryItemBookmark.setSlidesCount(entryItem.getSlidesCount());
        entryItemBookmark.setReadTime(entryItem.getReadTime());
        entryItemBookmark.setLead(entryItem.getLead());
        entryItemBookmark.setLabel(entryItem.getLabel());
        entryItemBookmark.setCategoryBackground(entryItem.getCategoryBackground());
        entryItemBookmark.setCategoryFont(entryItem.getCategoryFont());
        entryItemBookmark.setCommentsEnabled(entryItem.isCommentsEnabled());
        // The config is handed over as one object rather than field by field, so the bookmark
        // holds whatever instance the EntryItem getter returned.
        entryItemBookmark.setPhotoImageConfig(entryItem.getPhotoImageConfig());
        entryItemBookmark.setVideoUrl(entryItem.getVideoUrl());
        entryItemBookmark.setUrl(entryItem.getUrl());
        entryItemBookmark.setSpecialType(entryItem.getSpecialType());
        entryItemBookmark.setMatchInProgress(entryItem.isMatchInProgress());
        entryItemBookmark.setCategoryColor(entryItem.getCategoryColor());
        entryItemBookmark.setCategoryLogoUrl(entryItem.getCategoryLogoUrl());
        entryItemBookmark.setCategorySource(entryItem.getCategorySource());
        return entryItemBookmark;
    }

    /**
     * Each public getter forwards to its realmGet$ counterpart instead of reading the field, so a
     * proxy override of realmGet$ changes what callers see; EntryItemBookmark$$Parcelable.write
     * reads the object only through these getters.
     */
    public int getArticleType() {
        return realmGet$articleType();
    }

    public String getAuthor() {
        return realmGet$author();
    }

    /**
     * Read by the parcel writer like every other field, even though the EntryItem conversion never
     * sets it.
     */
    public long getBookmarkSaveDate() {
        return realmGet$bookmarkSaveDate();
    }

    public String getCategory() {
        return realmGet$category();
    }


    public String getCategoryBackground() {
        return realmGet$categoryBackground();
    }

    public String getCategoryColor() {
        return realmGet$categoryColor();
    }

    public String getCategoryFont() {
        return realmGet$categoryFont();
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public String getCategoryLogoUrl() {
        return realmGet$categoryLogoUrl();
    }

    public String getCategorySource() {
        return realmGet$categorySource();
    }

    public String getCommentsCount() {
        return realmGet$commentsCount();
    }


    public long getDate() {
        return realmGet$date();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getLead() {
        return realmGet$lead();
    }

    public String getPhotoAuthor() {
        return realmGet$photoAuthor();
    }

    /**
     * Returns null until a config has been set; no default object is put in its place.
     */
    public ImageConfig getPhotoImageConfig() {
        return realmGet$photoImageConfig();
    }

    public String getPhotoTitle() {
        return realmGet$photoTitle();
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public String getPhotosCount() {
        return realmGet$photosCount();
    }

    public String getReadTime() {
        return realmGet$readTime();
    }

    public String getSectionId() {
        return realmGet$sectionId();
    }

    public String getSlidesCount() {
        return realmGet$slidesCount();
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

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public String getXx() {
        return realmGet$xx();
    }

    /**
     * The two boolean properties use the is prefix; the parcel writer turns their results into 1
     * or 0.
     */
    public boolean isCommentsEnabled() {
        return realmGet$commentsEnabled();
    }

    public boolean isMatchInProgress() {
        return realmGet$matchInProgress();
    }

    /**
     * Each setter forwards to its realmSet$ counterpart; EntryItemBookmark$$Parcelable.read and
     * convertEntryItemToEntryItemBookmark both fill the object only through these setters.
     */
    public void setArticleType(int articleType) {
        realmSet$articleType(articleType);
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    /**
     * The one setter the EntryItem conversion does not call; the parcel reader still sets it from
     * the stored long.
     */
    public void setBookmarkSaveDate(long bookmarkSaveDate) {
        realmSet$bookmarkSaveDate(bookmarkSaveDate);
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setCategoryBackground(String categoryBackground) {
        realmSet$categoryBackground(categoryBackground);
    }

    public void setCategoryColor(String categoryColor) {
        realmSet$categoryColor(categoryColor);
    }

    public void setCategoryFont(String categoryFont) {
        realmSet$categoryFont(categoryFont);
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setCategoryLogoUrl(String categoryLogoUrl) {
        realmSet$categoryLogoUrl(categoryLogoUrl);
    }

    public void setCategorySource(String categorySource) {
        realmSet$categorySource(categorySource);
    }

    public void setCommentsCount(String commentsCount) {
        realmSet$commentsCount(commentsCount);
    }

    public void setCommentsEnabled(boolean commentsEnabled) {
        realmSet$commentsEnabled(commentsEnabled);
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setLead(String lead) {
        realmSet$lead(lead);
    }

    public void setMatchInProgress(boolean matchInProgress) {
        realmSet$matchInProgress(matchInProgress);
    }

    public void setPhotoAuthor(String photoAuthor) {
        realmSet$photoAuthor(photoAuthor);
    }

    /**
     * Accepts null and stores it as given, which is what a parcel read produces when the nested
     * reader returns null.
     */
    public void setPhotoImageConfig(ImageConfig photoImageConfig) {
        realmSet$photoImageConfig(photoImageConfig);
    }

    public void setPhotoTitle(String photoTitle) {
        realmSet$photoTitle(photoTitle);
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    public void setPhotosCount(String photosCount) {
        realmSet$photosCount(photosCount);
    }

    public void setReadTime(String readTime) {
        realmSet$readTime(readTime);
    }

    public void setSectionId(String sectionId) {
        realmSet$sectionId(sectionId);
    }

    public void setSlidesCount(String slidesCount) {
        realmSet$slidesCount(slidesCount);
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

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    public void setXx(String xx) {
        realmSet$xx(xx);
    }

    /**
     * The realmGet$ methods are the only place the fields are read; here each returns its field as
     * is, with no default in place of a null String.
     */
    public int realmGet$articleType() {
        return articleType;
    }

    public String realmGet$author() {
        return author;
    }

    public long realmGet$bookmarkSaveDate() {
        return bookmarkSaveDate;
    }

    public String realmGet$category() {
        return category;
    }

    public String realmGet$categoryBackground() {
        return categoryBackground;
    }

    public String realmGet$categoryColor() {
        return categoryColor;
    }

    public String realmGet$categoryFont() {
        return categoryFont;
    }

    public String realmGet$categoryId() {
        return categoryId;
    }

    public String realmGet$categoryLogoUrl() {
        return categoryLogoUrl;
    }

    public String realmGet$categorySource() {
        return categorySource;
    }

    public String realmGet$commentsCount() {
        return commentsCount;
    }

    public boolean realmGet$commentsEnabled() {
        return commentsEnabled;
    }

    public long realmGet$date() {
        return date;
    }

    public String realmGet$label() {
        return label;
    }

    public String realmGet$lead() {
        return lead;
    }

    public boolean realmGet$matchInProgress() {
        return matchInProgress;
    }

    public String realmGet$photoAuthor() {
        return photoAuthor;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made through it show up
     * in this bookmark.
     */
    public ImageConfig realmGet$photoImageConfig() {
        return photoImageConfig;
    }

    public String realmGet$photoTitle() {
        return photoTitle;
    }

    public String realmGet$photoUrl() {
        return photoUrl;
    }

    public String realmGet$photosCount() {
        return photosCount;
    }

    public String realmGet$readTime() {
        return readTime;
    }

    public String realmGet$sectionId() {
        return sectionId;
    }

    public String realmGet$slidesCount() {
        return slidesCount;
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

    public String realmGet$videoUrl() {
        return videoUrl;
    }

    public String realmGet$xx() {
        return xx;
    }

    /**
     * The realmSet$ methods are the only place the fields are written; each stores its argument
     * unchanged, null included, with no checks on range or format.
     */
    public void realmSet$articleType(int articleType) {
        this.articleType = articleType;
    }

    public void realmSet$author(String author) {
        this.author = author;
    }

    public void realmSet$bookmarkSaveDate(long bookmarkSaveDate) {
        this.bookmarkSaveDate = bookmarkSaveDate;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$categoryBackground(String categoryBackground) {
        this.categoryBackground = categoryBackground;
    }

    public void realmSet$categoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public void realmSet$categoryFont(String categoryFont) {
        this.categoryFont = categoryFont;
    }

    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$categoryLogoUrl(String categoryLogoUrl) {
        this.categoryLogoUrl = categoryLogoUrl;
    }

    public void realmSet$categorySource(String categorySource) {
        this.categorySource = categorySource;
    }

    public void realmSet$commentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void realmSet$commentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public void realmSet$date(long date) {
        this.date = date;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public void realmSet$lead(String lead) {
        this.lead = lead;
    }

    public void realmSet$matchInProgress(boolean matchInProgress) {
        this.matchInProgress = matchInProgress;
    }

    public void realmSet$photoAuthor(String photoAuthor) {
        this.photoAuthor = photoAuthor;
    }

    public void realmSet$photoImageConfig(ImageConfig photoImageConfig) {
        this.photoImageConfig = photoImageConfig;
    }

    public void realmSet$photoTitle(String photoTitle) {
        this.photoTitle = photoTitle;
    }

    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void realmSet$photosCount(String photosCount) {
        this.photosCount = photosCount;
    }

    public void realmSet$readTime(String readTime) {
        this.readTime = readTime;
    }

    public void realmSet$sectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void realmSet$slidesCount(String slidesCount) {
        this.slidesCount = slidesCount;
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

    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Last accessor pair; adding a field means a getter and setter pair, a realmGet$ and realmSet$
     * pair, and matching write and read lines at the same position in
     * EntryItemBookmark$$Parcelable.
     */
    public void realmSet$xx(String xx) {
        this.xx = xx;
    }
}

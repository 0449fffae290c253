/*
 * Gives EntryItem read and write access to each of its stored fields through matching realmGet$
 * and realmSet$ default methods. Every method casts the implementing object to EntryItem and reads
 * or assigns the field directly, with no check, conversion or notification. The fields cover
 * identity and feed placement, article text and media, match and category display data, two
 * related lists, one linked image config, one attached tip, and ordering and bookmark flags.
 */
package io.realm;

import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.Tip;

/**
 * The realmGet$/realmSet$ accessors of EntryItem, on its own fields.
 */
public interface pl_evdedex_plotek_model_realm_EntryItemRealmProxyInterface {
    /**
     * The cast throws ClassCastException if something other than an EntryItem implements this
     * interface.
     */
    default String realmGet$pk() {
        return ((EntryItem) this).pk;
    }

    /**
     * Plain assignment: nothing at this level checks for null or for another item that has the
     * same pk.
     */
    default void realmSet$pk(String value) {
        ((EntryItem) this).pk = value;
    }

    /**
     * feedTypeId and feedId are independent strings, and setting one leaves the other as it was.
     */
    default String realmGet$feedTypeId() {
        return ((EntryItem) this).feedTypeId;
    }

    default void realmSet$feedTypeId(String value) {
        ((EntryItem) this).feedTypeId = value;
    }

    default String realmGet$feedId() {
        return ((EntryItem) this).feedId;
    }

    default void realmSet$feedId(String value) {
        ((EntryItem) this).feedId = value;
    }

    default String realmGet$xx() {
        return ((EntryItem) this).xx;
    }

    default void realmSet$xx(String value) {
        ((EntryItem) this).xx = value;
    }

    default String realmGet$sectionId() {
        return ((EntryItem) this).sectionId;
    }

    default void realmSet$sectionId(String value) {
        ((EntryItem) this).sectionId = value;
    }

    /**
     * articleType is an int that takes any value, negative included, with no range check.
     */
    default int realmGet$articleType() {
        return ((EntryItem) this).articleType;
    }

    default void realmSet$articleType(int value) {
        ((EntryItem) this).articleType = value;
    }

    /**
     * date is a long, kept exactly as given; no time unit or time zone is applied here.
     */
    default long realmGet$date() {
        return ((EntryItem) this).date;
    }

    default void realmSet$date(long value) {
        ((EntryItem) this).date = value;
    }

    default String realmGet$title() {
        return ((EntryItem) this).title;
    }

    default void realmSet$title(String value) {
        ((EntryItem) this).title = value;
    }

    /**
     * photoUrl, photoTitle and photoAuthor are separate strings, so setting the URL leaves the
     * title and author untouched.
     */
    default String realmGet$photoUrl() {
        return ((EntryItem) this).photoUrl;
    }

    default void realmSet$photoUrl(String value) {
        ((EntryItem) this).photoUrl = value;
    }

    default String realmGet$photoTitle() {
        return ((EntryItem) this).photoTitle;
    }

    default void realmSet$photoTitle(String value) {
        ((EntryItem) this).photoTitle = value;
    }

    default String realmGet$photoAuthor() {
        return ((EntryItem) this).photoAuthor;
    }

    default void realmSet$photoAuthor(String value) {
        ((EntryItem) this).photoAuthor = value;
    }

    default String realmGet$author() {
        return ((EntryItem) this).author;
    }

    default void realmSet$author(String value) {
        ((EntryItem) this).author = value;
    }

    default String realmGet$category() {
        return ((EntryItem) this).category;
    }

    default void realmSet$category(String value) {
        ((EntryItem) this).category = value;
    }

    default String realmGet$categoryId() {
        return ((EntryItem) this).categoryId;
    }

    default void realmSet$categoryId(String value) {
        ((EntryItem) this).categoryId = value;
    }

    /**
     * photosCount, commentsCount, slidesCount and readTime are Strings, so they are stored as text
     * and never parsed or validated here.
     */
    default String realmGet$photosCount() {
        return ((EntryItem) this).photosCount;
    }

    default void realmSet$photosCount(String value) {
        ((EntryItem) this).photosCount = value;
    }

    default String realmGet$commentsCount() {
        return ((EntryItem) this).commentsCount;
    }

    default void realmSet$commentsCount(String value) {
        ((EntryItem) this).commentsCount = value;
    }

    default String realmGet$slidesCount() {
        return ((EntryItem) this).slidesCount;
    }

    default void realmSet$slidesCount(String value) {
        ((EntryItem) this).slidesCount = value;
    }

    default String realmGet$readTime() {
        return ((EntryItem) this).readTime;
    }

    default void realmSet$readTime(String value) {
        ((EntryItem) this).readTime = value;
    }

    default String realmGet$lead() {
        return ((EntryItem) this).lead;
    }

    default void realmSet$lead(String value) {
        ((EntryItem) this).lead = value;
    }

    default String realmGet$label() {
        return ((EntryItem) this).label;
    }

    default void realmSet$label(String value) {
        ((EntryItem) this).label = value;
    }

    /**
     * categoryBackground, categoryFont and categoryColor are plain strings, and no colour or font
     * format is checked on write.
     */
    default String realmGet$categoryBackground() {
        return ((EntryItem) this).categoryBackground;
    }

    default void realmSet$categoryBackground(String value) {
        ((EntryItem) this).categoryBackground = value;
    }

    default String realmGet$categoryFont() {
        return ((EntryItem) this).categoryFont;
    }

    default void realmSet$categoryFont(String value) {
        ((EntryItem) this).categoryFont = value;
    }

    /**
     * Returns the very list the item holds, so changes made through the result show up on the
     * item.
     */
    default RealmList realmGet$relatedPhotos() {
        return ((EntryItem) this).relatedPhotos;
    }

    /**
     * Stores the given list reference itself and accepts null; a later change to that list made
     * through another reference shows up here.
     */
    default void realmSet$relatedPhotos(RealmList value) {
        ((EntryItem) this).relatedPhotos = value;
    }

    /**
     * Same sharing as relatedPhotos: the item and the caller hold one list object.
     */
    default RealmList realmGet$summaryItems() {
        return ((EntryItem) this).summaryItems;
    }

    default void realmSet$summaryItems(RealmList value) {
        ((EntryItem) this).summaryItems = value;
    }

    /**
     * A reference to a linked ImageConfig object, which is null if null was last set.
     */
    default ImageConfig realmGet$photoImageConfig() {
        return ((EntryItem) this).photoImageConfig;
    }

    default void realmSet$photoImageConfig(ImageConfig value) {
        ((EntryItem) this).photoImageConfig = value;
    }

    default String realmGet$videoUrl() {
        return ((EntryItem) this).videoUrl;
    }

    default void realmSet$videoUrl(String value) {
        ((EntryItem) this).videoUrl = value;
    }

    default String realmGet$url() {
        return ((EntryItem) this).url;
    }

    default void realmSet$url(String value) {
        ((EntryItem) this).url = value;
    }

    default String realmGet$matchEntryXx() {
        return ((EntryItem) this).matchEntryXx;
    }

    default void realmSet$matchEntryXx(String value) {
        ((EntryItem) this).matchEntryXx = value;
    }

    default String realmGet$matchEntryBody() {
        return ((EntryItem) this).matchEntryBody;
    }

    default void realmSet$matchEntryBody(String value) {
        ((EntryItem) this).matchEntryBody = value;
    }

    default String realmGet$matchEntryPhoto() {
        return ((EntryItem) this).matchEntryPhoto;
    }

    default void realmSet$matchEntryPhoto(String value) {
        ((EntryItem) this).matchEntryPhoto = value;
    }

    default String realmGet$matchEntryNote() {
        return ((EntryItem) this).matchEntryNote;
    }

    default void realmSet$matchEntryNote(String value) {
        ((EntryItem) this).matchEntryNote = value;
    }

    /**
     * specialType and noteEmbedType are ints stored with no range check.
     */
    default int realmGet$specialType() {
        return ((EntryItem) this).specialType;
    }

    default void realmSet$specialType(int value) {
        ((EntryItem) this).specialType = value;
    }

    default int realmGet$noteEmbedType() {
        return ((EntryItem) this).noteEmbedType;
    }

    default void realmSet$noteEmbedType(int value) {
        ((EntryItem) this).noteEmbedType = value;
    }

    /**
     * matchInProgress is a boolean field that is read and written directly.
     */
    default boolean realmGet$matchInProgress() {
        return ((EntryItem) this).matchInProgress;
    }

    default void realmSet$matchInProgress(boolean value) {
        ((EntryItem) this).matchInProgress = value;
    }

    default String realmGet$categoryColor() {
        return ((EntryItem) this).categoryColor;
    }

    default void realmSet$categoryColor(String value) {
        ((EntryItem) this).categoryColor = value;
    }

    default String realmGet$categoryLogoUrl() {
        return ((EntryItem) this).categoryLogoUrl;
    }

    default void realmSet$categoryLogoUrl(String value) {
        ((EntryItem) this).categoryLogoUrl = value;
    }

    default String realmGet$categorySource() {
        return ((EntryItem) this).categorySource;
    }

    default void realmSet$categorySource(String value) {
        ((EntryItem) this).categorySource = value;
    }

    default boolean realmGet$commentsEnabled() {
        return ((EntryItem) this).commentsEnabled;
    }

    default void realmSet$commentsEnabled(boolean value) {
        ((EntryItem) this).commentsEnabled = value;
    }

    /**
     * Returns the attached Tip object itself, not a copy.
     */
    default Tip realmGet$tip() {
        return ((EntryItem) this).tip;
    }

    /**
     * Replaces the tip reference and accepts null, which detaches any tip.
     */
    default void realmSet$tip(Tip value) {
        ((EntryItem) this).tip = value;
    }

    /**
     * order is read straight from the field; these accessors never compute or renumber it.
     */
    default int realmGet$order() {
        return ((EntryItem) this).order;
    }

    default void realmSet$order(int value) {
        ((EntryItem) this).order = value;
    }

    default boolean realmGet$isFiltered() {
        return ((EntryItem) this).isFiltered;
    }

    default void realmSet$isFiltered(boolean value) {
        ((EntryItem) this).isFiltered = value;
    }

    /**
     * orderDate is a long separate from date, so setting one never changes the other.
     */
    default long realmGet$orderDate() {
        return ((EntryItem) this).orderDate;
    }

    default void realmSet$orderDate(long value) {
        ((EntryItem) this).orderDate = value;
    }

    default boolean realmGet$savedAsBookmark() {
        return ((EntryItem) this).savedAsBookmark;
    }

    /**
     * Only flips the flag; this method creates no bookmark object.
     */
    default void realmSet$savedAsBookmark(boolean value) {
        ((EntryItem) this).savedAsBookmark = value;
    }

    default String realmGet$adhocCustomIcon() {
        return ((EntryItem) this).adhocCustomIcon;
    }

    default void realmSet$adhocCustomIcon(String value) {
        ((EntryItem) this).adhocCustomIcon = value;
    }

    /**
     * adhocType is a free string, and adhocOverlayDisabled below is a separate boolean.
     */
    default String realmGet$adhocType() {
        return ((EntryItem) this).adhocType;
    }

    default void realmSet$adhocType(String value) {
        ((EntryItem) this).adhocType = value;
    }

    default boolean realmGet$adhocOverlayDisabled() {
        return ((EntryItem) this).adhocOverlayDisabled;
    }

    default void realmSet$adhocOverlayDisabled(boolean value) {
        ((EntryItem) this).adhocOverlayDisabled = value;
    }
}

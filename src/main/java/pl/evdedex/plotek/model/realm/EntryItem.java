/*
 * Holds one feed entry, which three mechanisms share: Realm stores it as a RealmObject (fields
 * marked @Ignore are skipped), LoganSquare maps the @JsonField fields to and from JSON, and
 * Parceler carries it across parcels. Fields without @JsonField, such as order, orderDate, pk and
 * the adhoc values, are set in code rather than from JSON. compareTo sorts by order and then
 * orderDate. clone and convertEntryItemBookmarkToEntryItem build new, unmanaged items from an
 * existing entry or from an EntryItemBookmark, copying values through the setters.
 */
package pl.evdedex.plotek.model.realm;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.pl_evdedex_plotek_model_realm_EntryItemRealmProxyInterface;
import io.realm.annotations.Ignore;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.quiz.QuizResult;

@Parcel
@JsonObject
public class EntryItem extends RealmObject implements Comparable<EntryItem>, pl_evdedex_plotek_model_realm_EntryItemRealmProxyInterface {

    @Ignore
    private int advertType = 0;

    @Ignore
    private int advertUniqueId;

    /**
     * Also not stored by Realm. It is carried across parcels, but clone does not copy it.
     */
    @Ignore
    public boolean fromPush;

    // article tip domain object
    public Tip tip;

    /**
     * Stored by Realm but never mapped from JSON. It is reached through isFiltered() and
     * setFiltered, and clone copies it.
     */
    public boolean isFiltered;

    /**
     * Not stored by Realm. The bookmark conversion sets it to "zapis" and clone leaves it out, so
     * a cloned item has a null source.
     */
    @Ignore
    public String source;

    // order value used for sorting
    public int order;

    // date value used for ordering
    public long orderDate;

    // flag indicating whether this entry item has been saved as a bookmark
    public boolean savedAsBookmark;

    // details of the quiz result associated with this entry item
    @Ignore
    public QuizResult quizResult;

    @JsonField
    public int articleType;
    @JsonField
    public String feedId;
    @JsonField
    public String feedTypeId;
    @JsonField
    public String xx;
    @JsonField
    public String sectionId;
    @JsonField
    public long date;
    @JsonField
    public String title;
    @JsonField
    public String photoUrl;
    @JsonField
    public String photoTitle;
    @JsonField
    public String photoAuthor;
    @JsonField
    public String author;
    @JsonField
    public String category;
    @JsonField
    public String categoryId;
    @JsonField
    public String photosCount;
    @JsonField
    public String commentsCount;
    @JsonField
    public String slidesCount;
    @JsonField
    public String readTime;
    @JsonField
    public String lead;
    @JsonField
    public String label;
    @JsonField
    public String categoryBackground;
    @JsonField
    public String categoryFont;
    @JsonField
    public int noteEmbedType;
    /**
     * The field is declared as a raw RealmList, but the getters return it as
     * RealmList<ArticleImage> and RealmList<SummaryItem>. Lists passed to the setters must hold
     * those element types, or reading an element through the getter fails with ClassCastException.
     */
    @JsonField(typeConverter = ArticleImageListConverter.class)
    public RealmList relatedPhotos;
    /**
     * The converter named here is the SummaryItemRealmModule class, the same type that the JSON
     * mapper creates for the summaryItems key.
     */
    @JsonField(typeConverter = SummaryItemRealmModule.class)
    public RealmList summaryItems;
    @JsonField
    public ImageConfig photoImageConfig;
    @JsonField
    public String videoUrl;
    @JsonField
    public String url;
    @JsonField
    public String matchEntryXx;
    @JsonField
    public String matchEntryBody;
    @JsonField
    public String matchEntryPhoto;
    @JsonField
    public String matchEntryNote;
    @JsonField
    public int specialType;
    @JsonField
    public boolean matchInProgress;
    @JsonField
    public String categoryColor;
    @JsonField
    public String categoryLogoUrl;
    @JsonField
    public String categorySource;
    @JsonField
    public boolean commentsEnabled;
    /**
     * These four fields are set only in code, never from JSON. clone copies all four, while the
     * bookmark conversion leaves them at their defaults.
     */
    public String adhocCustomIcon;
    public boolean adhocOverlayDisabled;
    public String adhocType;
    public String pk;

    /**
     * Realm needs a public no-argument constructor. Parceler's read, the JSON mapper's parse,
     * clone and the bookmark conversion all start from it and fill fields through setters.
     */
    public EntryItem() {
    }

    /**
     * Only articleType is set here; every other field keeps its default.
     */
    public EntryItem(int articleType) {
        this.articleType = articleType;
    }

    // ascending by order, then newest orderDate first
    @Override
    public int compareTo(EntryItem another) {
        // Worked example: order 1 against order 2 gives -1, so the lower order comes first. With
        // equal order 3, orderDate 100 against 200 gives 1, which puts the later date first. Equal
        // order and orderDate give 0. Only relational tests are used, so large values cannot
        // overflow as a subtraction would.
        int result = 0;
        if (this.order > another.order) {
            result = 1;
        } else if (this.order < another.order) {
            result = -1;
        }
        if (result == 0) {
            // The orderDate test runs opposite to the order test: the larger orderDate yields -1,
            // and an equal orderDate leaves the result at 0.
            if (this.orderDate <= another.orderDate) {
                if (this.orderDate < another.orderDate) {
                    result = 1;
                }
            } else {
                result = -1;
            }
        }
        return result;
    }

    /**
     * Copies values through the setters into a new item. tip, source, quizResult, savedAsBookmark,
     * fromPush, advertType and advertUniqueId are not copied and keep their defaults.
     */
    public static EntryItem clone(EntryItem src) {
        EntryItem dst = new EntryItem();

        dst.setPk(src.getPk());
        dst.setFeedTypeId(src.getFeedTypeId());
        dst.setFeedId(src.getFeedId());
        dst.setXx(src.getXx());
        dst.setSectionId(src.getSectionId());
        dst.setArticleType(src.getArticleType());
        dst.setDate(src.getDate());
        dst.setTitle(src.getTitle());
        dst.setPhotoUrl(src.getPhotoUrl());
        dst.setPhotoTitle(src.getPhotoTitle());
        dst.setPhotoAuthor(src.getPhotoAuthor());
        dst.setAuthor(src.getAuthor());
        dst.setCategory(src.getCategory());
        dst.setCategoryId(src.getCategoryId());
        dst.setPhotosCount(src.getPhotosCount());
        dst.setCommentsCount(src.getCommentsCount());
        dst.setSlidesCount(src.getSlidesCount());
        dst.setReadTime(src.getReadTime());
        dst.setLead(src.getLead());
        dst.setLabel(src.getLabel());
        dst.setCategoryBackground(src.getCategoryBackground());
        dst.setCategoryFont(src.getCategoryFont());
        // The two lists and the ImageConfig are handed over as the same references, not copied
        // element by element. The clone shares them with src, so a change to a list through either
        // item shows in both.
        dst.setRelatedPhotos(src.getRelatedPhotos());
        dst.setSummaryItems(src.getSummaryItems());
        dst.setPhotoImageConfig(src.getPhotoImageConfig());
        dst.setVideoUrl(src.getVideoUrl());
        dst.setUrl(src.getUrl());
        dst.setMatchEntryXx(src.getMatchEntryXx());
        dst.setMatchEntryBody(src.getMatchEntryBody());
        dst.setMatchEntryPhoto(src.getMatchEntryPhoto());
        dst.setMatchEntryNote(src.getMatchEntryNote());
        dst.setSpecialType(src.getSpecialType());
        dst.setNoteEmbedType(src.getNoteEmbedType());
        dst.setMatchInProgress(src.isMatchInProgress());
        dst.setCategoryColor(src.getCategoryColor());
        dst.setCategoryLogoUrl(src.getCategoryLogoUrl());
        dst.setCategorySource(src.getCategorySource());
        dst.setOrder(src.getOrder());
        dst.setFiltered(src.isFiltered());
        dst.setOrderDate(src.getOrderDate());
        dst.setAdhocCustomIcon(src.getAdhocCustomIcon());
        dst.setAdhocType(src.getAdhocType());
        dst.setCommentsEnabled(src.isCommentsEnabled());
        dst.setAdhocOverlayDisabled(src.isAdhocOverlayDisabled());

        return dst;
    }

    /**
     * Copies the display fields of a bookmark into a new item. Feed ids, pk, noteEmbedType, the
     * match entry texts, both lists, order and orderDate are not copied and stay at their
     * defaults. The same holds for every flag except matchInProgress and commentsEnabled.
     */
    public static EntryItem convertEntryItemBookmarkToEntryItem(EntryItemBookmark entryItemBookmark) {
        EntryItem item = new EntryItem();

        item.setXx(entryItemBookmark.getXx());
        item.setSectionId(entryItemBookmark.getSectionId());
        item.setArticleType(entryItemBookmark.getArticleType());
        item.setDate(entryItemBookmark.getDate());
        item.setTitle(entryItemBookmark.getTitle());
        item.setPhotoUrl(entryItemBookmark.getPhotoUrl());
        item.setPhotoTitle(entryItemBookmark.getPhotoTitle());
        item.setPhotoAuthor(entryItemBookmark.getPhotoAuthor());
        item.setAuthor(entryItemBookmark.getAuthor());
        item.setCategory(entryItemBookmark.getCategory());
        item.setCategoryId(entryItemBookmark.getCategoryId());
        item.setPhotosCount(entryItemBookmark.getPhotosCount());
        item.setCommentsCount(entryItemBookmark.getCommentsCount());
        item.setSlidesCount(entryItemBookmark.getSlidesCount());
        item.setReadTime(entryItemBookmark.getReadTime());
        item.setLead(entryItemBookmark.getLead());
        item.setLabel(entryItemBookmark.getLabel());
        item.setCategoryBackground(entryItemBookmark.getCategoryBackground());
        item.setCategoryFont(entryItemBookmark.getCategoryFont());
        item.setPhotoImageConfig(entryItemBookmark.getPhotoImageConfig());
        item.setVideoUrl(entryItemBookmark.getVideoUrl());
        item.setUrl(entryItemBookmark.getUrl());
        item.setSpecialType(entryItemBookmark.getSpecialType());
        item.setMatchInProgress(entryItemBookmark.isMatchInProgress());
        item.setCategoryColor(entryItemBookmark.getCategoryColor());
        item.setCategoryLogoUrl(entryItemBookmark.getCategoryLogoUrl());
        item.setCategorySource(entryItemBookmark.getCategorySource());
        item.setCommentsEnabled(entryItemBookmark.isCommentsEnabled());

        // Each converted item gets this fixed source value. This class sets it nowhere else, so it
        // separates converted items from cloned or newly parsed ones, whose source stays null.
        item.setSource("zapis");

        return item;

    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public int getAdvertUniqueId() {
        return advertUniqueId;
    }

    public void setAdvertUniqueId(int advertUniqueId) {
        this.advertUniqueId = advertUniqueId;
    }

    public QuizResult getQuizResult() {
        return quizResult;
    }

    public void setQuizResult(QuizResult quizResult) {
        this.quizResult = quizResult;
    }

    public boolean isFromPush() {
        return fromPush;
    }

    public void setFromPush(boolean fromPush) {
        this.fromPush = fromPush;
    }

    public Tip getTip() {
        return tip;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    /**
     * The field is named isFiltered, and the Parceler read and write and clone reach it only
     * through these accessors.
     */
    public void setFiltered(boolean filtered) {
        this.isFiltered = filtered;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public boolean isSavedAsBookmark() {
        return savedAsBookmark;
    }

    public void setSavedAsBookmark(boolean savedAsBookmark) {
        this.savedAsBookmark = savedAsBookmark;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getAdhocCustomIcon() {
        return adhocCustomIcon;
    }

    public void setAdhocCustomIcon(String adhocCustomIcon) {
        this.adhocCustomIcon = adhocCustomIcon;
    }

    public boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public void setCommentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public boolean isAdhocOverlayDisabled() {
        return adhocOverlayDisabled;
    }

    /**
     * The parameter is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException. Parceler's read passes a primitive boolean, which is boxed
     * automatically.
     */
    public void setAdhocOverlayDisabled(Boolean adhocOverlayDisabled) {
        this.adhocOverlayDisabled = adhocOverlayDisabled;
    }

    public String getAdhocType() {
        return adhocType;
    }

    public void setAdhocType(String adhocType) {
        this.adhocType = adhocType;
    }

    public String getFeedTypeId() {
        return feedTypeId;
    }

    public void setFeedTypeId(String feedTypeId) {
        this.feedTypeId = feedTypeId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoTitle() {
        return photoTitle;
    }

    public void setPhotoTitle(String photoTitle) {
        this.photoTitle = photoTitle;
    }

    public String getPhotoAuthor() {
        return photoAuthor;
    }

    public void setPhotoAuthor(String photoAuthor) {
        this.photoAuthor = photoAuthor;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPhotosCount() {
        return photosCount;
    }

    public void setPhotosCount(String photosCount) {
        this.photosCount = photosCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getSlidesCount() {
        return slidesCount;
    }

    public void setSlidesCount(String slidesCount) {
        this.slidesCount = slidesCount;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategoryBackground() {
        return categoryBackground;
    }

    public void setCategoryBackground(String categoryBackground) {
        this.categoryBackground = categoryBackground;
    }

    public String getCategoryFont() {
        return categoryFont;
    }

    public void setCategoryFont(String categoryFont) {
        this.categoryFont = categoryFont;
    }

    public int getNoteEmbedType() {
        return noteEmbedType;
    }

    public void setNoteEmbedType(int noteEmbedType) {
        this.noteEmbedType = noteEmbedType;
    }

    /**
     * Returns the stored list itself, viewed through an unchecked generic type; no copy is made.
     */
    public RealmList<ArticleImage> getRelatedPhotos() {
        return relatedPhotos;
    }

    public void setRelatedPhotos(RealmList relatedPhotos) {
        this.relatedPhotos = relatedPhotos;
    }

    public RealmList<SummaryItem> getSummaryItems() {
        return summaryItems;
    }

    public void setSummaryItems(RealmList summaryItems) {
        this.summaryItems = summaryItems;
    }

    public ImageConfig getPhotoImageConfig() {
        return photoImageConfig;
    }

    public void setPhotoImageConfig(ImageConfig photoImageConfig) {
        this.photoImageConfig = photoImageConfig;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMatchEntryXx() {
        return matchEntryXx;
    }

    /**
     * The parameter names of these match setters differ from the field names, but each one assigns
     * its matching matchEntry field.
     */
    public void setMatchEntryXx(String matchXx) {
        this.matchEntryXx = matchXx;
    }

    public String getMatchEntryBody() {
        return matchEntryBody;
    }

    public void setMatchEntryBody(String matchBody) {
        this.matchEntryBody = matchBody;
    }

    public String getMatchEntryPhoto() {
        return matchEntryPhoto;
    }

    public void setMatchEntryPhoto(String matchPhoto) {
        this.matchEntryPhoto = matchPhoto;
    }

    public String getMatchEntryNote() {
        return matchEntryNote;
    }

    public void setMatchEntryNote(String matchNote) {
        this.matchEntryNote = matchNote;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public boolean isMatchInProgress() {
        return matchInProgress;
    }

    public void setMatchInProgress(boolean matchInProgress) {
        this.matchInProgress = matchInProgress;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public String getCategoryLogoUrl() {
        return categoryLogoUrl;
    }

    public void setCategoryLogoUrl(String categoryLogoUrl) {
        this.categoryLogoUrl = categoryLogoUrl;
    }

    public String getCategorySource() {
        return categorySource;
    }

    public void setCategorySource(String categorySource) {
        this.categorySource = categorySource;
    }

}

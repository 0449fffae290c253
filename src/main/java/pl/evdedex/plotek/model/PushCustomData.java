/*
 * Holds the custom data of a push notification as flat fields, mostly strings. The map constructor
 * copies values from a string map, using "" for a missing or null string and 1 for a missing or
 * null articleType. The flag methods turn the string fields into booleans: "1" means on for
 * vibration, share and settings, and "high" means high priority. The no-argument constructor
 * leaves the fields null, and the Parcel wrapper uses it before setting the fields directly.
 */
package pl.evdedex.plotek.model;

import android.text.TextUtils;

import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PushCustomData {

    public String articleId;
    /**
     * 0 after the no-argument constructor, but 1 when the map constructor finds no usable value.
     */
    public int articleType;
    public String contentUrl;
    public String content;
    public String iconColor;
    public String imageUrl;
    public String productId;
    public String quizId;
    public String relationId;
    public String sectionId;
    public String sound;
    public String showShareAction;
    public String title;
    public String type;
    public String showSettingsAction;
    public String disableCategoryId;
    public String vibration;
    public String priority;
    public String customIcon;

    /**
     * Leaves all strings null and articleType 0. The Parcel reader calls this and then sets every
     * field.
     */
    public PushCustomData() {
    }

    public boolean areVibrationsEnabled() {
        // Only the exact string "1" turns vibration on. A missing key from the map constructor
        // becomes "", which is off.
        return vibration != null && vibration.equals("1");
    }

    public String getArticleId() {
        return this.articleId;
    }

    public int getArticleType() {
        return this.articleType;
    }

    public String getContent() {
        return this.content;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public String getCustomIcon()  {
        return customIcon;
    }

    public String getDisableCategoryId() {
        return this.disableCategoryId;
    }

    public String getIconColor() {
        return this.iconColor;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getIntValue(Map<String, String> map, String tag) {
        // Falls back to 1 when the key is missing or maps to null. Otherwise the text is parsed,
        // so {"articleType": "3"} gives 3, and text that is not a number makes Integer.parseInt
        // throw NumberFormatException.
        return (!map.containsKey(tag) || map.get(tag) == null) ? 1 : Integer.parseInt(map.get(tag));
    }

    public String getProductId() {
        return this.productId;
    }

    public String getQuizId() {
        return this.quizId;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public String getSectionId() {
        return this.sectionId;
    }

    public String getShowSettingsAction() {
        return this.showSettingsAction;
    }

    public String getShowShareAction() {
        return this.showShareAction;
    }

    public String getSound() {
        return this.sound;
    }

    public String getStringValue(Map<String, String> map, String tag) {
        // Never returns null: a missing key or a null value gives "". As a result, every string
        // field set by the map constructor is non-null.
        return (!map.containsKey(tag) || map.get(tag) == null) ? "" : map.get(tag);
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public Boolean isHighPriority() {
        // Returns a boxed Boolean. Only the exact text "high" counts, so "HIGH" or a missing key
        // gives false.
        return priority != null && priority.equals("high");
    }

    public boolean isSettingsActionEnabled() {
        return showSettingsAction != null && showSettingsAction.equals("1");
    }

    public boolean isShareActionEnabled() {
        // Needs both the flag "1" and a non-null contentUrl. Only null is checked here, not an
        // empty string.
        return showShareAction != null && showShareAction.equals("1") && contentUrl != null;
    }

    public boolean isSoundEnabled() {
        // Both "" and "1" count as enabled, so a push built from a map without
        // "android_sound_enabled" has sound on. A null sound, as after the no-argument
        // constructor, counts as off.
        return "".equals(sound) || "1".equals(sound);
    }

    public boolean isValidPushNotification() {
        // Valid if any of content, title, imageUrl or contentUrl is non-empty. TextUtils.isEmpty
        // treats both null and "" as empty.
        return !TextUtils.isEmpty(this.content) || !TextUtils.isEmpty(this.title) || !TextUtils.isEmpty(this.imageUrl) || !TextUtils.isEmpty(this.contentUrl);
    }

    public void setArticleId(String str) {
        this.articleId = str;
    }

    public void setArticleType(int i) {
        this.articleType = i;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setContentUrl(String str) {
        this.contentUrl = str;
    }

    public void setDisableCategoryId(String str) {
        this.disableCategoryId = str;
    }

    public void setIconColor(String str) {
        this.iconColor = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setQuizId(String str) {
        this.quizId = str;
    }

    public void setRelationId(String str) {
        this.relationId = str;
    }

    public void setSectionId(String str) {
        this.sectionId = str;
    }

    public void setShowSettingsAction(String str) {
        this.showSettingsAction = str;
    }

    public void setShowShareAction(String str) {
        this.showShareAction = str;
    }

    public void setSound(String str) {
        this.sound = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public boolean shouldShowDisableAction() {
        // True for any non-empty category id, whatever its value.
        return !TextUtils.isEmpty(disableCategoryId);
    }

    /**
     * Copies each field from the map. Most keys match the field names, but title comes from
     * "android_header", imageUrl from "android_banner", and several flags from keys prefixed with
     * "android_".
     */
    public PushCustomData(Map<String, String> map) {
        this.type = getStringValue(map, "type");
        this.articleId = getStringValue(map, "articleId");
        this.quizId = getStringValue(map, "quizId");
        this.relationId = getStringValue(map, "relationId");
        this.sectionId = getStringValue(map, "sectionId");
        // The only numeric field. It goes through getIntValue, so its default is 1, not "".
        this.articleType = getIntValue(map, "articleType");
        this.productId = getStringValue(map, "productId");
        this.contentUrl = getStringValue(map, "contentUrl");
        this.title = getStringValue(map, "android_header");
        this.content = getStringValue(map, "content");
        this.imageUrl = getStringValue(map, "android_banner");
        this.iconColor = getStringValue(map, "android_icon_color");
        this.sound = getStringValue(map, "android_sound_enabled");
        this.showShareAction = getStringValue(map, "android_share_enabled");
        this.showSettingsAction = getStringValue(map, "android_settings_enabled");
        this.disableCategoryId = getStringValue(map, "disable_category_id");
        this.vibration = getStringValue(map, "android_vibration_enabled");
        this.priority = getStringValue(map, "priority");
        this.customIcon = getStringValue(map, "custom_icon");
    }
}

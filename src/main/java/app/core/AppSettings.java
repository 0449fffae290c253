/*
 * Reads and writes the "PLOTEK_SETTINGS_SERVICE" shared preferences and builds the parsed
 * configuration, push category list and category list from them. getConfiguration prefers the
 * stored JSON and otherwise seeds it from the raw "config" resource. getPushCategories and
 * getCategories2 prefer user-saved JSON lists, fall back to that configuration and cache the
 * result in fields. getNotificationStatus combines the OS permission and notification state with
 * stored flags into a ConsentState. All writes go through putString and putBoolean, which use
 * apply and so write asynchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core2.LinkUtils;
import app.core2.StreamUtils;

import app.consent.ConsentState;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.config.Category;
import pl.evdedex.plotek.model.config.Configuration;
import pl.evdedex.plotek.model.config.PushCategory;

public final class AppSettings {
    public Configuration config;
    public final SharedPreferences prefs;
    public final PlotekApplication app;
    public List<PushCategory> pushCategories;
    public List<Category> categories;

    public Integer cachedCounter;
    public Boolean cachedFlag;

    public final int getVideoAutoplay() {
        final int int1 = this.prefs.getInt("VIDEO_AUTOPLAY_SETTINGS_KEY", -1);
        int n;
        if (int1 == -1) {
            n = 1;
        } else {
            n = int1;
        }
        return n;
    }

    public final boolean getFlag(final String s) {
        return this.prefs.getBoolean(s, false);
    }

    public final String getCommentsOrder() {
        String s;
        // With no stored order, the default "najnowsze" is returned without being saved.
        if ((s = this.getStoredString("comments_order_key")) == null) {
            s = "najnowsze";
        }
        return s;
    }

    /**
     * Parsed once and cached in config. A failed read or parse leaves it null, so the next call
     * tries again.
     */
    public final Configuration getConfiguration() {
        final Context context = this.app;
        if (this.config == null) {
            String s = this.getStoredString("CONFIGURATION");
            if (s == null) {
                try {
                    final int identifier = context.getResources().getIdentifier("config", "raw", context.getPackageName());
                    s = new String(StreamUtils.readBytes(context.getResources().openRawResource(identifier)), "UTF-8");
                    // Storing the resource JSON means later calls and launches parse the prefs
                    // copy and do not reread the resource.
                    this.putString("CONFIGURATION", s);
                } catch (Exception ex) {
                }
            }
            if (s != null) {
                try {
                    this.config = (Configuration) LoganSquare.parse(s, Configuration.class);
                } catch (IOException obj) {
                    obj.printStackTrace();
                }
            }
        }
        return this.config;
    }

    public final String getStoredString(final String s) {
        return this.prefs.getString(s, null);
    }

    /**
     * When no configuration exists, the empty list returned is not cached, so later calls retry.
     * If the saved JSON fails to parse, the field stays null and null is returned.
     */
    public final List<PushCategory> getPushCategories() {
        if (this.pushCategories == null) {
            final String stringValueOrNull = this.getStoredString("user_push_key");
            if (stringValueOrNull == null) {
                final Configuration configuration = this.getConfiguration();
                if (configuration == null) {
                    return new ArrayList<PushCategory>();
                }
                this.pushCategories = configuration.getPushCategories();
            } else {
                try {
                    this.pushCategories = (List<PushCategory>) LoganSquare.parseList(stringValueOrNull, PushCategory.class);
                } catch (IOException obj) {
                    obj.printStackTrace();
                }
            }
        }
        return this.pushCategories;
    }

    public final void markLowQualitySnackbarShown() {
        this.putBoolean("low_image_quality_snackbar_key", true);
    }

    public final ConsentState getNotificationStatus() {
        final PlotekApplication app = this.app;
        if (LinkUtils.sdkAtLeast(33)) {
            // 0 is PackageManager.PERMISSION_GRANTED. On API 33+, ALLOWED needs both the runtime
            // permission and the app's notifications switched on.
            if (ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") == 0 && NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                return ConsentState.ALLOWED;
            }
            // -1 is PERMISSION_DENIED. A missing permission while notifications are on counts as
            // needing a prompt, and on the first app start it also stores the ask flag. Every
            // other combination is DISABLED_FOR_APP.
            if (ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") == -1 && NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                this.markAskForNotifications();
                return ConsentState.NEED_ASKING;
            }
            return ConsentState.DISABLED_FOR_APP;
        } else {
            // Below API 33 there is no runtime permission. A pending ask flag wins first, then
            // notifications switched off in the system on API 26+, then the user's in-app choice,
            // which counts as allowed when never stored.
            if (this.shouldAskForNotifications()) {
                return ConsentState.NEED_ASKING;
            }
            if (Build.VERSION.SDK_INT >= 26 && !NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                return ConsentState.DISABLED_FOR_APP;
            }
            if (Boolean.valueOf(this.prefs.getBoolean("NOTIFICATIONS_ALLOWED_BY_USER", true))) {
                return ConsentState.ALLOWED;
            }
            return ConsentState.DENIED;
        }
    }

    /**
     * Loads the list like getPushCategories, then puts "live" first and selects it. Example: ids
     * [news, sport, live] find live at index 2, select it and swap it to give [live, sport, news].
     * Because this is a swap and not a move, news lands at index 2.
     */
    public final List<Category> getCategories2() {
        if (this.categories == null) {
            final String stringValueOrNull = this.getStoredString("user_categories_key");
            if (stringValueOrNull == null) {
                final Configuration configuration = this.getConfiguration();
                if (configuration == null) {
                    return new ArrayList<Category>();
                }
                this.categories = configuration.getCategories();
            } else {
                try {
                    this.categories = LoganSquare.parseList(stringValueOrNull, Category.class);
                } catch (IOException obj) {
                    obj.printStackTrace();
                }
            }
            if (!LinkUtils.isNullOrEmpty(this.categories)) {
                final Category category = this.categories.get(0);
                if (!category.getId().equals("live")) {
                    int i = 0;
                    while (i < this.categories.size()) {
                        final Category category2 = this.categories.get(i);
                        if (category2.getId().equals("live")) {
                            category2.setIsSelected(true);
                            break;
                        }
                        ++i;
                    }
                    // Without a "live" category the order stays as it is
                    if (i > 0 && i < this.categories.size()) {
                        Collections.swap(this.categories, i, 0);
                    }
                } else if (!category.isSelected()) {
                    category.setIsSelected(true);
                }
            }
            // On tablets, and only while the first-request flag is still true, categories flagged
            // for tablets that are not locale categories are also selected.
            if (this.app.getResources().getBoolean(R.bool.isTablet) && this.prefs.getBoolean("is_first_configuration_request_key", true) && !LinkUtils.isNullOrEmpty(this.categories)) {
                for (final Category category3 : this.categories) {
                    if (!category3.isLocaleCategory() && category3.isTabletSelected() && !category3.isSelected()) {
                        category3.setIsSelected(true);
                    }
                }
            }
            // Cleared after each fresh build, so the tablet preselection happens once. An early
            // return for a missing configuration skips this line and keeps that step for later.
            this.putBoolean("is_first_configuration_request_key", false);
        }
        return this.categories;
    }

    public AppSettings(final PlotekApplication app) {
        this.app = app;
        this.prefs = this.app.getSharedPreferences("PLOTEK_SETTINGS_SERVICE", 0);
    }

    public final Boolean shouldAskForNotifications() {
        // True only when the ask flag is set and the user has never stored a notification choice.
        return this.getFlag("should_ask_for_notifications_permission") && !Boolean.valueOf(this.prefs.contains("NOTIFICATIONS_ALLOWED_BY_USER"));
    }

    public final void putString(final String s, final String s2) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(s, s2);
        edit.apply();
    }

    public final void putBoolean(final String s, final boolean b) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(s, b);
        edit.apply();
    }

    public final void markAskForNotifications() {
        // The counter reads -1 when unset, so the flag is set only when the stored counter is
        // exactly 1.
        if (Boolean.valueOf(Integer.valueOf(this.prefs.getInt("app_start_counter_key", -1)) == 1)) {
            this.putBoolean("should_ask_for_notifications_permission", true);
        }
    }
}

/*
 * Mirrors the user's push, video autoplay and image quality choices from AppSettings into Firebase
 * Analytics user properties. The constructor pulls the settings from the app component and sets a
 * session timeout. Each log method then reads the current setting, turns it into text and sets one
 * property.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.core2.LinkUtils;

import app.di.AppComponent;

import pl.evdedex.plotek.model.config.PushCategory;

import app.App;

public final class AnalyticsTracker {
    public final Context context;
    public final FirebaseAnalytics analytics;
    public AppSettings settings;
    public FontSizeSettings fontSizes;

    public AnalyticsTracker(final Context context) {
        this.context = context;
        final AppComponent component = App.getComponent();
        settings = (AppSettings) component.appSettingsProvider.get();
        fontSizes = (FontSizeSettings) component.fontSizeSettingsProvider.get();
        this.analytics = FirebaseAnalytics.getInstance(this.context);
        // 3600000 ms is one hour.
        this.analytics.setSessionTimeoutDuration(3600000L);
    }

    /**
     * A null list means the ids are derived here from the selected categories that have a Firebase
     * id; PushManager passes its own list instead. ["a","b"] becomes "a,b", and an empty list is
     * written as "brak".
     */
    public final void logPushSettings(ArrayList<String> list) {
        if (list == null) {
            list = new ArrayList<>();
            for (final PushCategory pushCategory : this.settings.getPushCategories()) {
                if (pushCategory.isSelected() && pushCategory.getFirebaseId() != null) {
                    list.add(pushCategory.getFirebaseId());
                }
            }
        }
        if (list.size() > 0) {
            this.analytics.setUserProperty("ustawienia_push", TextUtils.join((CharSequence)",", (Iterable)list));
        }
        else {
            this.analytics.setUserProperty("ustawienia_push", "brak");
        }
    }

    public final void logVideoSettings() {
        String s = this.context.getString(LinkUtils.autoplayLabelRes(this.settings.getVideoAutoplay()));
        // Labels are cut to their first 34 characters, so a 40-character label keeps 34;
        // logImageQuality cuts its label the same way.
        if (s.length() >= 34) {
            s = s.substring(0, 34);
        }
        this.analytics.setUserProperty("ustawienia_wideo", s);
    }

    public final void logImageQuality() {
        final int int1 = this.settings.prefs.getInt("IMAGE_QUALITY_SETTINGS_KEY", -1);
        // -1 means no choice is stored, which is read as quality 3.
        final String label = this.context.getString(LinkUtils.imageHqLabelRes(int1 == -1 ? 3 : int1));
        final String string = label.length() >= 34 ? label.substring(0, 34) : label;
        this.analytics.setUserProperty("ustawienia_zdjec", string);
    }
}

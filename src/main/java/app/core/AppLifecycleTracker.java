/*
 * Counts created and started activities to spot the first activity of a new launch and the moment
 * the app goes to the background. On the first creation without saved state it registers the
 * repository's handlers, clears the stored background transition time and, when the default count
 * exceeds 1 and notifications are allowed, refreshes push subscriptions. When the last started
 * activity stops, the current time is stored; when the last created activity is destroyed with
 * none started, the time is reset to -1. Every creation also overwrites the start counter with the
 * category store's default count.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core2.CategoryStore;
import app.di.AppComponent;

import pl.evdedex.plotek.PlotekApplication;
import app.consent.ConsentState;
import app.App;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public AppSettings appState;
    public EntryRepository loginStore;
    public CategoryStore sessionCounter;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means none is
     * visible.
     */
    public int startedCount = 0;
    public int createdCount = 0;

    public AppLifecycleTracker() {
        AppComponent app = App.getComponent();
        appState = (AppSettings) app.appSettingsProvider.get();
        loginStore = (EntryRepository) app.entryRepositoryProvider.get();
        sessionCounter = (CategoryStore) app.categoryStoreProvider.get();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A non-null savedInstanceState means the activity is being recreated, so the one-time
        // launch setup runs only for a new first activity.
        if (createdCount == 0 && savedInstanceState == null) {
            loginStore.registerHandlers();
            AppSettings settings = appState;
            SharedPreferences.Editor editor = settings.prefs.edit();
            editor.putLong("background_transition_time_key", -1l);
            editor.apply();
            if (sessionCounter.getDefaultCount() > 1) {
                if (appState.getNotificationStatus() == ConsentState.ALLOWED) {
                    PlotekApplication.instance.updatePushSubscriptions(null, null);
                }
            }
        }
        ++createdCount;
        AppSettings settings = appState;

        int count = sessionCounter.getDefaultCount();
        SharedPreferences.Editor editor2 = settings.prefs.edit();
        // Same key as the counter AppForegroundObserver increments, so whichever write happens
        // last is the value that stays.
        editor2.putInt("app_start_counter_key", count);
        editor2.apply();

        settings.markAskForNotifications();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = --createdCount;
        // With no activity created or started, -1 is stored as the background time.
        if (startedCount == 0 && i == 0) {
            SharedPreferences.Editor editor = this.appState.prefs.edit();
            editor.putLong("background_transition_time_key", -1L);
            editor.apply();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = --startedCount;
        // Only the stop that brings startedCount to 0 records the time, e.g. switching between two
        // activities never does because the next one starts first.
        if (i == 0 && createdCount > 0) {
            AppSettings settings = appState;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = settings.prefs.edit();
            editor.putLong("background_transition_time_key", currentTimeMillis);
            editor.apply();
        }
    }
}

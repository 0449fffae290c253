/*
 * Tracks whether the observed lifecycle sits between resume and pause, and on create bumps a
 * persisted start counter and marks that notifications should be asked about. onResume and onPause
 * toggle the public foreground flag, while the start, stop and destroy callbacks do nothing.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AppForegroundObserver implements DefaultLifecycleObserver {

    public final AppSettings appState;
    /**
     * Starts true, so the object reports foreground before any resume or pause arrives.
     */
    public boolean foreground = true;

    public AppForegroundObserver(AppSettings appState) {
        this.appState = appState;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AppSettings appState = this.appState;
        // A missing key reads as -1, so the first create stores 0, the second 1, and so on.
        int startCounter = appState.prefs.getInt("app_start_counter_key", -1) + 1;
        SharedPreferences.Editor editor = appState.prefs.edit();
        editor.putInt("app_start_counter_key", startCounter);
        editor.apply();
        appState.markAskForNotifications();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        foreground = true;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        foreground = false;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}

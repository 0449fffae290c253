/*
 * Click listener for MainActivity: one mode opens PushHistoryActivity, and the other only records
 * an analytics event.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.analytics.PageViewTracker;

import pl.evdedex.plotek.view.MainActivity;
import pl.evdedex.plotek.view.PushHistoryActivity;

public final class MainClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 opens the push history, any other mode tracks a tap on the app logo.

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: onNotificationClick(activity); break;
            default: onLogoClick(activity); break;
        }
    }

    private void onNotificationClick(MainActivity activity) {

        // The Firebase event is logged only when unreadCount is above zero and
        // badge_launcher_supported_key is set; the history opens either way.
        if (activity.unreadCount > 0 && activity.preferences.getFlag("badge_launcher_supported_key")) {
            PageViewTracker.logFirebaseEvent(activity, "push_history_open_with_badge_visible");
        }

        final Intent intent = new Intent(activity, PushHistoryActivity.class);
        activity.startActivity(intent);
    }

    private void onLogoClick(MainActivity activity) {
        // The label is null, so the logo tap event carries only category and action.
        PageViewTracker.sendEvent(activity, "aplikacja", "tap_logo_aplikacji", null);
    }
}

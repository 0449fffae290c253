/*
 * Lazily builds one process-wide holder whose constructor adds a tracker to the static list that
 * senders loop over; getInstance must run before the list is read, or the list is still empty.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's Google Analytics trackers, created once on the application context by the
 * first getInstance call.
 */
public final class GoogleAnalyticsTrackers {
    public static final List<Tracker> trackers = new ArrayList<>();
    private static GoogleAnalyticsTrackers instance;

    public final Context context;

    private GoogleAnalyticsTrackers(Context context) {
        this.context = context;
        // The constructor is private and runs once under the synchronized getInstance, so the list
        // holds a single tracker.
        trackers.add(GoogleAnalytics.getInstance(context).newTracker("GA_TRACKING_ID"));
    }

    public static synchronized GoogleAnalyticsTrackers getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalyticsTrackers(context.getApplicationContext());
        }
        return instance;
    }
}

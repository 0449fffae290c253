package app.analytics;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import app.App;
import pl.evdedex.plotek.model.bigdataanalytics.ApiBigDataPageViewAttributes;
import pl.evdedex.plotek.model.bigdataanalytics.ApiBigDataPageViewBody;
import rx.schedulers.Schedulers;

/**
 * Sends page views and events to the Google Analytics trackers, and named events to Firebase
 * Analytics.
 */
public final class PageViewTracker {

    public PageViewTracker() {
    }

    public static void sendEvent(Context context, String category, String action, String label) {
        GoogleAnalyticsTrackers.getInstance(context);
        for (Tracker tracker : GoogleAnalyticsTrackers.trackers) {
            tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }
    }

    public static void logFirebaseEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }

    /**
     * Reports a view of one screen: its name is built from the screen, section, content id and
     * title; pageId tells apart the screen instances that send it.
     */
    public final void sendPartialPageView(Context context, String screen, String section, String contentId, String title,
                                          int pageId, String url, String type, String source, String extra,
                                          boolean article) {
        String screenName = new PageViewInfo(screen, section, contentId, title, pageId, url, type, source, extra)
                .buildScreenName();
        GoogleAnalyticsTrackers.getInstance(context);
        for (Tracker tracker : GoogleAnalyticsTrackers.trackers) {
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        // An article's view also goes to the BigData page-view API; its answer is not used.
        if (article) {
            ApiBigDataPageViewAttributes attributes = new ApiBigDataPageViewAttributes(null, "android",
                    String.valueOf(pageId), null, screen, contentId, section, source, type);
            App.getComponent().contentRepositoryProvider.get().api
                    .sendBigDataPageView(new ApiBigDataPageViewBody(System.currentTimeMillis(), attributes, new HashMap<>()))
                    .subscribeOn(Schedulers.io()).subscribe(answer -> { }, error -> { });
        }
    }

    /**
     * The main screen's page view; isFirst marks the first one after the screen opened.
     */
    public final void sendPageView(Context context, String screen, String section, String contentId, String title,
                                   int pageId, boolean isFirst, String url, String type, String source, String extra,
                                   boolean article) {
        sendPartialPageView(context, screen, section, contentId, title, pageId, url, type, source, extra, article);
    }
}

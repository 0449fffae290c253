/*
 * Base for the app's activities: it wraps the context with ViewPump, hands the app component to
 * subclasses through applyTheme, and reports start and stop to Google Analytics. On each resume it
 * reads a stored background time and a push flag from preferences. It then either restarts the app
 * task after more than an hour away, or replays a pending sticky ObjectHolder event. Its
 * MAIN-thread EventBus handlers open articles, show share dialogs and start intents carried by
 * holder events. A flag on each holder lets only the first receiving activity act on it.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;

import app.analytics.GoogleAnalyticsTrackers;
import app.analytics.PageViewTracker;
import app.App;
import app.consent.ConsentChecker;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.model.ArticleConfigHolder;
import app.model.ClearNotesEvent;
import app.model.IntentHolder;
import app.model.ObjectHolder;
import app.model.ShareLinkFlagHolder;
import app.model.ShareLinkHolder;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import app.core2.ArticleLauncher;
import app.remote.ContentRepository;
import share.FacebookCapabilities;
import share.FacebookDialogRegistry;

import java.io.IOException;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.SplashActivity;
import pl.evdedex.plotek.view.MainActivity;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * These services are read by onResume and the event handlers, but this class never assigns
     * them itself, so they must be set before those methods run.
     */
    public ContentRepository settings;
    public PageViewTracker analytics;
    public EventBus eventBus;
    public boolean isTablet;
    public PlotekApplication application;
    public ArticleLauncher pushHandler;
    public EntryRepository startupTasks;
    public AppSettings preferences;
    public ConsentChecker adManager;
    public CommentAuthFlow articleRepository;

    // Lazily set from hashCode()
    public int instanceId;

    /**
     * Called from onCreate right after super.onCreate with the app-wide component; each subclass
     * must implement it.
     */
    public abstract void applyTheme(AppComponent component);

    /**
     * The method is final, so no subclass can skip the ViewPump wrap and every activity's view
     * inflation goes through ViewPump.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Posts the value of a pending sticky ObjectHolder as an ordinary event, so it reaches
     * subscribers of the value's own type. Does nothing when no such sticky event is stored.
     */
    public final void handleStickyEvent() {
        Object stickyEvent;
        stickyEvent = eventBus.getStickyEvent(ObjectHolder.class);

        if (stickyEvent != null) {
            ObjectHolder holder = (ObjectHolder)stickyEvent;
            eventBus.post(holder.value);

            // Without this removal, every later resumed activity would post the same value again.
            eventBus.removeStickyEvent(holder);
        }
    }

    public final int getInstanceId() {
        // 0 marks the unset state: the first call stores hashCode() and later calls return the
        // cached value. If hashCode() is itself 0, it is simply recomputed each time with the same
        // result.
        if (instanceId == 0)
            instanceId = hashCode();

        return instanceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so subclasses get the component once the activity itself is
        // created.
        applyTheme(App.getComponent());

        // Read from resources, so the value follows whichever resource qualifier matches the
        // device.
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        this.isTablet = isTablet;
    }

    /**
     * enabled works as a handled flag: the first activity to receive this holder opens the article
     * and sets it, so any other subscriber receiving the same object skips it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleConfigHolder configHolder) {
        if (!configHolder.enabled) {
            pushHandler.openArticle(configHolder.config);
            configHolder.enabled = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final long currentTimestamp = System.currentTimeMillis();

        // One hour: 1000 * 60 * 60 = 3,600,000 ms.
        final long sessionTimeoutMs = 1000L * 60 * 60;

        // -1 means no departure time is stored. Both branches below reset it to -1, so a stored
        // time is used by at most one resume.
        final long backgroundDepartureTime = preferences.prefs.getLong("background_transition_time_key", -1);
        boolean findBackgroundDeparture = backgroundDepartureTime != -1;
        // Only meaningful when a time is stored: with -1 the difference is the current time plus
        // one, far above an hour. That is why openedAfterHour also requires
        // findBackgroundDeparture.
        boolean shouldClearPartyCache = currentTimestamp - backgroundDepartureTime > sessionTimeoutMs;

        // check for incoming user followed link
        boolean shouldLoadArticleFromShortlink = getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW) && getIntent().getDataString() != null;

        // Reset to false in both branches, so it affects only this one resume.
        final boolean openedFromPush = preferences.getFlag("restored_from_push_key");

        final boolean openedAfterHour = findBackgroundDeparture && shouldClearPartyCache;

        // Restart only when all three hold: not opened from a push, more than an hour since the
        // stored departure, and no ACTION_VIEW intent with data. Example: departure at 1,000,000
        // ms and resume at 5,000,000 ms gives 4,000,000 > 3,600,000, so with no push and no link
        // the app restarts.
        boolean killReactNative = !openedFromPush && openedAfterHour && !shouldLoadArticleFromShortlink;

            if (killReactNative) {
                // Resetting the time to -1 before relaunching keeps the new launcher activity's
                // onResume from seeing the old time and restarting again.
                preferences.putBoolean("restored_from_push_key", false);

                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putLong("background_transition_time_key", -1);
                editor.apply();

                // Clears startupTasks and tells subscribers through ClearNotesEvent before the
                // task is rebuilt.
                startupTasks.clear();
                eventBus.post(new ClearNotesEvent());

                // The package's launch intent, with NEW_TASK and RESET_TASK_IF_NEEDED, starts the
                // launcher activity afresh. finishAffinity then closes this activity and those
                // below it in the task that share its affinity.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
                finishAffinity();
            } else {
                preferences.putBoolean("restored_from_push_key", false);

                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putLong("background_transition_time_key", -1);
                editor.apply();

                // SplashActivity and MainActivity are excluded, so a pending sticky ObjectHolder
                // stays stored until some other activity resumes.
                if (!(this instanceof SplashActivity) && !(this instanceof MainActivity))
                    handleStickyEvent();
            }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with reportActivityStop in onStop, so Google Analytics sees each start-to-stop
        // period of the activity.
        GoogleAnalytics.getInstance(GoogleAnalyticsTrackers.getInstance(application).context).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        GoogleAnalytics.getInstance(GoogleAnalyticsTrackers.getInstance(application).context).reportActivityStop(this);
    }

    /**
     * shared is set before show, so even if show throws, other activities receiving this holder
     * won't show it again. An IOException from show propagates out of the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareLinkFlagHolder linkHolder) throws IOException {
        if (!linkHolder.shared) {
            linkHolder.shared = true;
            FacebookCapabilities helper = new FacebookCapabilities(this);
            helper.show(linkHolder.content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareLinkHolder linkHolder) throws IOException {
        // Same once-only pattern as the ShareLinkFlagHolder handler, but shown through
        // FacebookDialogRegistry.
        if (!linkHolder.shared) {
            linkHolder.shared = true;
            FacebookDialogRegistry helper = new FacebookDialogRegistry(this);
            helper.show(linkHolder.content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntentHolder intentHolder) {
        // handled lets only the first receiving activity start the intent.
        if (!intentHolder.handled) {
            intentHolder.handled = true;

            try {
                // flag chooses between a chooser titled Plotek and starting the intent directly.
                // Any exception, such as no activity matching the intent, is discarded, so the
                // handler never throws.
                if (intentHolder.flag) {
                    startActivity(Intent.createChooser(intentHolder.intent, "Plotek"));
                } else {
                    startActivity(intentHolder.intent);
                }
            } catch (Exception ignored) { }
        }
    }
}

/*
 * Sets up the process once at startup: onCreate brings up crash reporting, the Twitter core
 * singleton, the default view font, Realm and the app component, in that order. It then seeds
 * Realm with default tips and labeled counts, keeps a per-install unique id in AppSettings, and
 * creates notification channels. The static instance and screen size fields, and the public helper
 * fields taken from the component, are shared with the rest of the app. initRealm must finish
 * before any Realm.getDefaultInstance() call, which is why onCreate calls it before the seeding
 * queries.
 */
package pl.evdedex.plotek;

import android.app.Application;
import android.app.Instrumentation;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.f_2;
import com.google.android.gms.internal.ads.bd_2;
import com.lansano.otpublishers.headless.cmp.ui.tv.InitTask;

import tasks.SaveLoginItemTask;

import app.core2.CategoryStore;
import common.CategoryTransaction;
import app.core2.LinkUtils;

import compat.ChannelHelper;

import app.consent.ConsentChecker;

import app.core.AnalyticsTracker;
import app.core.AppForegroundObserver;
import app.core.AppLifecycleTracker;
import app.core.AppSettings;
import app.core.PushManager;

import app.di.AppComponent;

import imaging.ImageRequestDefaults;

import app.App;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.realm.b0_2;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.y_2;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.consent.ConsentState;

import pl.evdedex.plotek.model.config.PushCategory;
import pl.evdedex.plotek.model.realm.LabeledCount;
import pl.evdedex.plotek.model.realm.ModelHelper;
import pl.evdedex.plotek.model.realm.Tip;
import pl.evdedex.twitter_sdk.sdk.TwitterConfig;
import pl.evdedex.twitter_sdk.sdk.TwitterContext;
import pl.evdedex.twitter_sdk.sdk.TwitterCore;

import io.github.inflationx.viewpump.ViewPump;

public class PlotekApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the framework has created the application.
     */
    public static PlotekApplication instance;
    /**
     * Screen size in pixels, read from the display metrics once in onCreate.
     */
    public static int screenWidth;
    public static int screenHeight;
    public PushManager notificationHelper;
    public CategoryStore tipStore;
    public AppForegroundObserver lifecycleObserver;
    public AppSettings preferences;

    /**
     * Looks up the be.h_2 entry in AppContextProvider by its class and returns its c() result as a
     * RemoteConfig. SplashActivity calls this several times and reads the fields of each result.
     */
    public static remoteconfig.RemoteConfig getAppComponent() {
        return ((be.h_2) cc.AppContextProvider.getInstance().b(be.h_2.class)).c();
    }

    /**
     * Used by the framework; the other constructors chain to it.
     */
    public PlotekApplication() {
    }

    /**
     * The class lock is held only around Realm.init(this); the configuration is built after that and
     * passed to Realm.setDefaultConfiguration. This has to run before any Realm.getDefaultInstance()
     * call in onCreate.
     */
    public final void initRealm() {
        Object realmLock = Realm.k;
        synchronized (Realm.class) {
            Realm.init(this);
        }
        RealmConfiguration.Builder config = new RealmConfiguration.Builder();
        config.b = "plotek.realm";
        config.c = 1L;
        config.d = new ModelHelper();
        config.l = true;
        config.k = true;

        // Every Realm.getDefaultInstance() call after this opens the configuration built above.
        Realm.setDefaultConfiguration(config.build());
    }

    /**
     * SplashActivity calls this with (null, FALSE) when the server push categories differ from the
     * cached ones.
     */
    public final void updatePushSubscriptions(String currentFirebaseId, Boolean forceUnsubscribe) {
        this.notificationHelper.updatePushCategories(currentFirebaseId, forceUnsubscribe);
    }

    /**
     * Lets code outside the framework build the application and attach a context by hand.
     */
    public PlotekApplication(Context base) {
        this();
        attachBaseContext(base);
    }

    /**
     * Uses the instrumentation's target context as the base context.
     */
    public PlotekApplication(Instrumentation instrumentation) {
        this(instrumentation.getTargetContext());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // ACRA with its own collectors; no sender is configured, so reports stay in the app's
        // ACRA-approved folder, and the crash then goes on to the handler that was there before.
        org.acra.ACRA.init(this, new org.acra.config.CoreConfigurationBuilder(this).setEnabled(true).setAlsoReportToAndroidFramework(true));
        TwitterConfig defaultConfig = TwitterCore.defaultConfig;
        TwitterContext twitterContext = new TwitterContext(this);
        f_2 twitterSettings = new f_2(twitterContext.context, 0);
        // The class lock with the null check makes sure a TwitterCore instance that already exists
        // is kept, and only one is created.
        synchronized (TwitterCore.class) {
            if (TwitterCore.instance == null) {
                TwitterCore.instance = new TwitterCore(twitterSettings);
            }
        }

        // InitTask runs on its own thread, so onCreate does not wait for it.
        new Thread(new InitTask(2)).start();

        // Default font for inflated views
        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("Roboto-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );
        viewPumpBuilder.addInterceptor(interceptor);
        ViewPump.init(viewPumpBuilder.build());

        // Assigned before Realm and the component are set up, so code run from here on can read
        // PlotekApplication.instance.
        instance = this;

        initRealm();

        // Initialize AppCore
        App.init(this);

        // Valid only after App.init above; the helpers taken here fill the public fields.
        final AppComponent appComp = App.component();
        this.notificationHelper = appComp.pushManagerProvider.get();
        this.tipStore = appComp.categoryStoreProvider.get();
        AnalyticsTracker analyticsTracker = appComp.analyticsTrackerProvider.get();
        this.preferences = appComp.appSettingsProvider.get();
        ConsentChecker consentChecker = appComp.consentCheckerProvider.get();

        registerActivityLifecycleCallbacks(new AppLifecycleTracker());

        ImageRequestDefaults.initialize(this);
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

        // Seed default tips and categories when missing
        CategoryStore store = this.tipStore;

        // Only two counts trigger work: 0 tips seeds the defaults with CategoryTransaction mode 1,
        // and exactly 2 tips rebuilds them; any other count is left alone.
        long tipsCount = Realm.getDefaultInstance().where(Tip.class).count();
        if (tipsCount == 0L) {
            Realm.getDefaultInstance().executeTransaction(new CategoryTransaction(store, 1));
        } else if (tipsCount == 2L) {
            // Recreate the tips while keeping their shown flags
            final ArrayList<Boolean> taShownValues = new ArrayList<>();
            // The flags are copied into a plain list first, because the same tips are then handed
            // to the mode-16 transaction. The flags stay readable after that step. For example,
            // flags [true, false] are passed unchanged to the mode-17 transaction once the
            // defaults have been reseeded.
            RealmResults tips = Realm.getDefaultInstance().where(Tip.class).findAll();
            y_2 tipIterator = new b0_2(tips);
            while (tipIterator.hasNext()) {
                taShownValues.add(((Tip) tipIterator.next()).isShown());
            }
            Realm.getDefaultInstance().executeTransaction(new SaveLoginItemTask(tips, 16));
            Realm.getDefaultInstance().executeTransaction(new CategoryTransaction(store, 1));
            Realm.getDefaultInstance().executeTransaction(new SaveLoginItemTask(taShownValues, 17));
        }

        // Labeled counts are seeded with mode 0 only when the table is empty, so this is
        // independent of the tip branch above.
        if (Realm.getDefaultInstance().where(LabeledCount.class).count() == 0L) {
            Realm.getDefaultInstance().executeTransaction(new CategoryTransaction(store, 0));
        }

        CategoryStore.incrementCount(0);

        // Generated only when the stored value is missing or empty, so the id stays the same
        // across launches.
        if (TextUtils.isEmpty(preferences.getStoredString("app_unique_id_key"))) {
            String uuid = UUID.randomUUID().toString();
            preferences.putString("app_unique_id_key", uuid);
        }

        // Channels are set up when notifications are allowed, or on API 33+ whatever the stored
        // status is.
        if (preferences.getNotificationStatus() == ConsentState.ALLOWED || LinkUtils.sdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            PushManager pushManager = notificationHelper;
            // The NotificationChannel API exists only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = (NotificationManager) pushManager.context.getSystemService("notification");
                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                List<PushCategory> pushCategories = pushManager.settings.getPushCategories();
                // Channels are created only once, while none exist yet
                if ((notificationChannels == null || notificationChannels.isEmpty()) && pushCategories != null) {
                    for (PushCategory category : pushCategories) {
                        ChannelHelper.prepare();
                        // The third argument is 4 for categories that are selected and 0 for the
                        // others.
                        NotificationChannel channel = bd_2.c(category.getId(), category.getName(),
                                category.isSelected() ? 4 : 0);
                        channel.setDescription(category.getDescription());
                        bd_2.u(channel);
                        bd_2.C(channel);
                        notificationManager.createNotificationChannel(channel);
                    }
                    // The channel every push is posted to.
                    notificationManager.createNotificationChannel(bd_2.c("all2017", pushManager.context.getString(R.string.category_push), 4));
                }
            }
        }

        // The observer is kept in a field and added to the process-wide lifecycle, so it follows
        // the whole app going to the foreground or background.
        this.lifecycleObserver = new AppForegroundObserver(preferences);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

    }
}

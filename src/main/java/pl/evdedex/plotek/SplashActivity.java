/*
 * Splash screen that starts the app's remote setup and then hands control on to the main screen.
 * onCreate registers for event bus results and loads remote config defaults from XML. It then
 * starts the remote config fetch and the server configuration request, and sends a splash page
 * view. After that it either posts a delayed SplashRunnable or opens the consent screen, whose
 * result posts the same runnable. ConfigResult events come in through onEventMainThread, which
 * merges the server's categories and push categories into those cached in AppSettings and saves
 * them. splashHandler holds the pending delayed step: skipping, opening the main screen and
 * destroying the activity each clear it.
 */
package pl.evdedex.plotek;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.l_2;

import tasks.SaveLoginItemTask;

import app.analytics.GemiusHelper;
import app.analytics.GoogleAnalyticsTrackers;
import app.analytics.PageViewInfo;
import app.analytics.PageViewTracker;

import app.callbacks.BaseActivity;
import app.core.ImageUrlBuilder;
import app.core2.AdvertManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.gemius.sdk.Config;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.core2.ArticleLauncher;
import app.core2.ViewUtils;

import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.ObservableFlatMapper;

import app.di.AppComponent;

import app.emoji.startup.FetchSettings;

import org.greenrobot.eventbus.Subscribe;

import app.result.ConfigResult;

import io.realm.RealmQuery;
import io.realm.h_2;
import io.realm.Realm;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.k0_2;
import io.realm.u_2;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pl.evdedex.plotek.model.PushCustomData;
import pl.evdedex.plotek.model.config.Category;
import pl.evdedex.plotek.model.config.Configuration;
import pl.evdedex.plotek.model.config.PushCategory;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.notification.GazetaFirebaseMessagingService;
import pl.evdedex.plotek.view.MainActivity;
import pl.evdedex.rodolib.v3.RodoIntent;

import app.remote.ContentRepository;
import app.remote.EntryListSubscriber;

import app.consent.ConsentPrefsData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.ui.SplashRunnable;

import app.tasks.BackgroundTask;

public class SplashActivity extends BaseActivity {

  public static final int SPLASH_MODE_DEFAULT;

  static {
    // Set in a static block, so it is not a compile-time constant.
    SPLASH_MODE_DEFAULT = 0;
  }

  public ProgressBar progressBar;
  public View logoContainer;
  public ImageView skipLabel;

  /**
   * Used in openMainScreen to query stored EntryItem rows.
   */
  public EntryRepository realmProvider;

  /**
   * Holds the pending SplashRunnable; set to null in onDestroy and replaced in onSkipClick.
   */
  public Handler splashHandler;

  /**
   * Makes sure the extra logo margin is added only once, even though onResume runs on every
   * resume.
   */
  private boolean logoRaised;

  /**
   * Fills the inherited fields from the component. realmProvider and startupTasks come from the
   * same provider.
   */
  @Override
  public final void applyTheme(AppComponent component) {
    application = component.applicationProvider.get();
    eventBus = component.eventBusProvider.get();
    settings = component.contentRepositoryProvider.get();
    CommentAuthFlow commentAuthFlow = component.commentAuthFlowProvider.get();
    preferences = component.appSettingsProvider.get();
    AdvertManager advertManager = component.advertManagerProvider.get();
    analytics = component.pageViewTrackerProvider.get();
    startupTasks = component.entryRepositoryProvider.get();
    ImageUrlBuilder imageUrlBuilder = component.imageUrlBuilderProvider.get();
    adManager = component.consentCheckerProvider.get();
    ArticleLauncher articleLauncher = component.articleLauncherProvider.get();
    // Gets the same provider as startupTasks above.
    this.realmProvider = component.entryRepositoryProvider.get();
    AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_splash_screen);
    splashHandler = new Handler();
    // Must come before the configuration request is sent, so that the ConfigResult reaches
    // onEventMainThread; it is undone in onDestroy.
    eventBus.register(this);

    progressBar = findViewById(R.id.progress_bar);
    logoContainer = findViewById(R.id.logo_container);
    skipLabel = findViewById(R.id.skip_label);
    skipLabel.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 16));

    be.f_2 remoteSettings = new be.f_2();

    FetchSettings emojiTask = new FetchSettings(remoteSettings);

    remoteconfig.RemoteConfig configComponent = PlotekApplication.getAppComponent();
    BackgroundTask startupTask = new BackgroundTask(configComponent, emojiTask, 26, 0);

    // Tasks.call runs startupTask on the executor given as its first argument, so onCreate does
    // not wait for it.
    Tasks.call(configComponent.c, startupTask);

    // Load remote config defaults from res/xml
    remoteconfig.RemoteConfig defaultsConfig = PlotekApplication.getAppComponent();
    Context defaultsContext = defaultsConfig.a;
    HashMap<String, String> defaults = new HashMap<>();
    try {
      Resources resources = defaultsContext.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        // Reads the defaults as a pull stream of XmlPullParser events: 2 START_TAG, 3 END_TAG, 4
        // TEXT, and 1 END_DOCUMENT, which ends the loop.
        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
        int eventType = xml.getEventType();
        String tag = null;
        String key = null;
        String value = null;
        for (; eventType != 1; eventType = xml.next()) {
          if (eventType == 2) {
            tag = xml.getName();
          } else if (eventType == 3) {
            // An entry is stored only when both its key and its value text were seen. For example,
            // <entry><key>a</key><value>b</value></entry> adds a=b, while an entry with no value
            // is logged and dropped. key and value are reset either way, so nothing carries over
            // to the next entry.
            if (xml.getName().equals("entry")) {
              if (key != null && value != null) {
                defaults.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              key = null;
              value = null;
            }
            // Clearing the tag at every end tag means whitespace text between elements is ignored
            // instead of being taken as a key or value.
            tag = null;
          } else if (eventType == 4 && tag != null) {
            // The switch on a null tag is avoided by the tag != null check above.
            switch (tag) {
              case "key":
                key = xml.getText();
                break;
              case "value":
                value = xml.getText();
                break;
              default:
                Log.w("FirebaseRemoteConfig",
                    "Encountered an unexpected tag while parsing the defaults XML.");
                break;
            }
          }
        }
      }
    } catch (XmlPullParserException | IOException e) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }
    config.ConfigContainer defaultsContainer = null;
    try {
      Date fetchTime = config.ConfigContainer.f;
      new JSONObject();
      Date defaultsFetchTime = config.ConfigContainer.f;
      JSONArray abtExperiments = new JSONArray();
      JSONObject personalizationMetadata = new JSONObject();
      JSONObject configs = new JSONObject(defaults);
      // The defaults map becomes the configs JSON, with an empty experiments array and empty
      // personalization metadata.
      defaultsContainer = new config.ConfigContainer(configs, defaultsFetchTime, abtExperiments, personalizationMetadata);
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      Tasks.forResult(null);
    }
    // The container stays null when building it threw, and then no defaults are applied.
    if (defaultsContainer != null) {
      defaultsConfig.f.d(defaultsContainer).onSuccessTask(w4.f_2.b);
    }

    ce.e_2 fetcher = PlotekApplication.getAppComponent().g;
    Task cachedTask = fetcher.f.b();
    l_2 fetchContinuation = new l_2(fetcher, 1800L, 6);
    // The fetch continuation runs after the task taken from fetcher.f.b() finishes, and
    // SaveLoginItemTask in mode 8 receives the completion of the whole chain together with this
    // activity.
    cachedTask.continueWithTask(fetcher.c, fetchContinuation).onSuccessTask(t6.v_2.b)
        .addOnCompleteListener(new SaveLoginItemTask(this, 8));

    GemiusHelper.initGemius(getApplicationContext());

    ContentRepository repository = settings;
    // The base address can be overridden by the plotek.server system property. The request runs on
    // a new thread, is retried through ObservableFlatMapper(5), and is delivered to
    // EntryListSubscriber on the main thread.
    repository.api.getConfiguration(System.getProperty("plotek.server", "https://config.app.example/") + "config?plotek2017&343").retryWhen(new ObservableFlatMapper(5))
        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
        .subscribe(new EntryListSubscriber(repository, 2));

    Context applicationContext = getApplicationContext();
    int screenType = getInstanceId();
    PageViewInfo pageViewInfo = new PageViewInfo("ekran_splash", "nie dotyczy", "nie dotyczy", "nie dotyczy",
        screenType, "", "", "", "");
    pageViewInfo.buildScreenName();
    // getInstance is called for its effect before the static trackers list is read.
    GoogleAnalyticsTrackers.getInstance(applicationContext);
    String screenName = pageViewInfo.buildScreenName();
    for (Tracker tracker : GoogleAnalyticsTrackers.trackers) {
      tracker.setScreenName(screenName);
      tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    // With the banner already dismissed, the splash waits 7000 ms and then runs SplashRunnable
    // mode 1. Otherwise the consent screen opens under request 1594, and onActivityResult
    // schedules the same step.
    if (adManager.isBannerDismissed()) {
      splashHandler.postDelayed(new SplashRunnable(this, 1), 7000L);
    } else {
      ConsentPrefsData consentData = new ConsentPrefsData();
      consentData.context = this;
      consentData.value = "YOUR_CONSENT_APP_ID";
      startActivityForResult(new RodoIntent(consentData), 1594);
    }
  }

  @Override
  public final void onBackPressed() {
    // Disable back button for SplashActivity
  }

  /**
   * Clears any pending splash callbacks first, so a delayed runnable cannot open the main screen a
   * second time.
   */
  public final void openMainScreen() {
    PushCustomData pushCustomData = null;
    splashHandler.removeCallbacksAndMessages(null);
    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
    if (getIntent().getExtras() != null) {
      HashMap<String, String> dataMap = new HashMap<>();
      // Each extra is read with getString, so values that are not strings go into the map as null.
      for (String key : getIntent().getExtras().keySet()) {
        String value = getIntent().getExtras().getString(key);
        dataMap.put(key, value);
      }
      if (dataMap.size() > 0) {
        pushCustomData = new PushCustomData(dataMap);
      }
    }
    // Push extras take a different path only when they form a valid notification.
    if (pushCustomData != null && pushCustomData.isValidPushNotification()) {
      // Count stored entries with articleType 1001
      RealmQuery query = realmProvider.realm.where(EntryItem.class);
      Integer articleType = 1001;
      Realm realm = query.a;
      realm.c();
      OsKeyPathMapping keyPathMapping = realm.j.e;
      k0_2 articleTypeValue = new k0_2(articleType == null ? new u_2() : new h_2(articleType));
      query.b.f(keyPathMapping, "articleType", articleTypeValue);
      // When at least one stored entry has articleType 1001, the push is sent as a broadcast and
      // the splash closes without starting MainActivity. Otherwise the push data goes to
      // MainActivity as a parcel.
      if (query.count() != 0L) {
        sendBroadcast(GazetaFirebaseMessagingService.createOpenIntent(this, pushCustomData));
        finish();
        return;
      }
      mainIntent.putExtra("pushCustomData", Parcels.wrap(pushCustomData));
    }
    startActivity(mainIntent);
    finish();
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (splashHandler != null) {
      splashHandler.removeCallbacksAndMessages(null);
      splashHandler = null;
    }
    eventBus.unregister(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    boolean hasPermanentMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
    boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

    // Runs only on devices reporting a permanent menu key or a back key.
    if (!logoRaised && (hasPermanentMenuKey || hasBackKey)) {
      logoRaised = true;
      // Hardware keys present: raise the logo by an extra 40dp
      RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams) logoContainer.getLayoutParams();
      // The new bottom margin is the current one plus dpToPx(40), e.g. 30 px becomes 30 px +
      // dpToPx(40). Other layout rules of the old params are kept.
      int bottomMargin = newLayoutParams.bottomMargin;
      newLayoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(40) + bottomMargin);
      logoContainer.setLayoutParams(newLayoutParams);
    }
  }

  /**
   * Cancels the 7000 ms wait. A new handler is needed because the old one was set to null, and it
   * then shows the progress bar and opens the next screen after 1000 ms through SplashRunnable
   * mode 0.
   */
  public void onSkipClick(View view) {
    PageViewTracker.sendEvent(getApplicationContext(), "aplikacja", "close_splash", null);
    if (splashHandler != null) {
      splashHandler.removeCallbacksAndMessages(null);
      splashHandler = null;
    }
    Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    skipLabel.startAnimation(fadeOutAnimation);
    progressBar.setVisibility(View.VISIBLE);
    splashHandler = new Handler();
    splashHandler.postDelayed(new SplashRunnable(this, 0), 1000L);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the consent request sent from onCreate is handled here. Gemius user tracking follows
    // the analytics consent, and then the same 7000 ms delayed step as the no-consent path is
    // scheduled.
    if (requestCode == 1594) {
      Boolean trackUser = adManager.hasAnalyticsConsent();
      Config.setUserTrackingEnabled(trackUser);
      splashHandler.postDelayed(new SplashRunnable(this, 1), 7000L);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ConfigResult event) {
    if (event.success) {
      AppSettings appSettings = preferences;
      Configuration configuration = event.configuration;
      if (configuration != null) {
        try {
          // The field is assigned only after serialize succeeds, so on an IOException neither the
          // stored value nor the in-memory configuration changes.
          appSettings.putString("CONFIGURATION", LoganSquare.serialize(configuration));
          appSettings.config = configuration;
        } catch (IOException e) {
          e.printStackTrace();
        }
        List<Category> categories = configuration.getCategories();
        List<Category> cachedCategories = appSettings.getCategories2();
        Iterator<Category> cachedCategoryIterator = cachedCategories.iterator();
        // Removes cached categories whose id the server no longer sends. Locale categories are
        // kept even when missing from the server.
        while (cachedCategoryIterator.hasNext()) {
          Category cachedCategory = cachedCategoryIterator.next();
          boolean itemNotFound = true;
          for (Category category : categories) {
            if (category.getId().equals(cachedCategory.getId())) {
              itemNotFound = false;
              break;
            }
          }
          if (!cachedCategory.isLocaleCategory() && itemNotFound) {
            cachedCategoryIterator.remove();
          }
        }
        PlotekApplication app = appSettings.app;
        // Matching categories take the server name and blockAdverts flag. A new non-locale
        // category is inserted at index 1 and is preselected on tablets when isTabletSelected is
        // set. For example, cached [A, L(locale), B] with server [A, C] becomes [A, L] after
        // removal and then [A, C, L].
        for (Category category : categories) {
          boolean itemNotFound = true;
          for (Category cachedCategory : cachedCategories) {
            if (!category.getId().equals(cachedCategory.getId())) {
              continue;
            }
            if (!category.getName().equals(cachedCategory.getName())) {
              cachedCategory.setName(category.getName());
            }
            if (category.blockAdverts() != cachedCategory.blockAdverts()) {
              cachedCategory.setBlockAdverts(category.blockAdverts());
            }
            itemNotFound = false;
            break;
          }
          if (!category.isLocaleCategory() && itemNotFound) {
            if (app.getResources().getBoolean(R.bool.isTablet) && category.isTabletSelected()) {
              category.setIsSelected(true);
            }
            cachedCategories.add(1, category);
          }
        }
        try {
          // As with the configuration, the in-memory list is replaced only when serializing
          // succeeds.
          appSettings.putString("user_categories_key", LoganSquare.serialize(cachedCategories));
          appSettings.categories = cachedCategories;
        } catch (IOException e) {
          e.printStackTrace();
        }
        List<PushCategory> pushCategories = configuration.getPushCategories();
        List<PushCategory> cachedPushCategories = appSettings.getPushCategories();
        Iterator<PushCategory> cachedPushIterator = cachedPushCategories.iterator();
        boolean changed = false;
        // Push categories have no locale exception: any cached one missing on the server is
        // removed, and this counts as a change.
        while (cachedPushIterator.hasNext()) {
          PushCategory cachedPushCategory = cachedPushIterator.next();
          boolean itemNotFound = true;
          for (PushCategory pushCategory : pushCategories) {
            if (pushCategory.getId().equals(cachedPushCategory.getId())) {
              itemNotFound = false;
              break;
            }
          }
          if (itemNotFound) {
            cachedPushIterator.remove();
            changed = true;
          }
        }
        Boolean isFirstSave = null;
        for (PushCategory pushCategory : pushCategories) {
          boolean itemNotFound = true;
          for (PushCategory cachedPushCategory : cachedPushCategories) {
            if (pushCategory.getId().equals(cachedPushCategory.getId())) {
              itemNotFound = false;
              // Name and description updates alone do not set changed; only a Firebase id change
              // does.
              if (!pushCategory.getName().equals(cachedPushCategory.getName())) {
                cachedPushCategory.setName(pushCategory.getName());
              }
              if (!pushCategory.getDescription().equals(cachedPushCategory.getDescription())) {
                cachedPushCategory.setDescription(pushCategory.getDescription());
              }
              if (!pushCategory.getFirebaseId().equals(cachedPushCategory.getFirebaseId())) {
                cachedPushCategory.setFirebaseId(pushCategory.getFirebaseId());
                changed = true;
              }
              break;
            }
          }
          if (itemNotFound) {
            // Worked out once, at the first new push category and before any additions, from the
            // cached selections left after removal. It is true when nothing is selected, or when
            // breakingnews is the only selection. For example, selections {breakingnews} give
            // count 1 and a true result, so new categories are added unselected; otherwise they
            // keep the server's selected flag.
            if (isFirstSave == null) {
              int selectionsCount = 0;
              boolean isBreakingNewsSelected = false;
              for (int i = 0; i < cachedPushCategories.size(); i++) {
                PushCategory item = cachedPushCategories.get(i);
                if (item.isSelected()) {
                  selectionsCount++;
                }
                if (item.getId().equals("breakingnews") && item.isSelected()) {
                  isBreakingNewsSelected = true;
                }
              }
              isFirstSave = (selectionsCount == 0) || (isBreakingNewsSelected && selectionsCount == 1);
            }
            if (isFirstSave) {
              pushCategory.setIsSelected(false);
            }
            cachedPushCategories.add(pushCategory);
            changed = true;
          }
        }
        // Subscriptions are refreshed only after removals, additions or Firebase id changes.
        if (changed) {
          app.updatePushSubscriptions(null, Boolean.FALSE);
        }
        try {
          appSettings.putString("user_push_key", LoganSquare.serialize(cachedPushCategories));
          appSettings.pushCategories = cachedPushCategories;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}

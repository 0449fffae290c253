/*
 * Runs the main news screen: a toolbar, a tab strip, a view pager with one page per selected
 * category, and a badge that counts unread push articles. Data arrives over EventBus.
 * loadInitialData and refreshInitialData start network fetches, and their results return as
 * EntryListResult or EmptyResult events, which stamp the update time, show error snackbars or
 * drive the rating prompt. Live websocket entries are filtered against the tags the user follows,
 * stored in Realm and announced with ListUpdatedEvent. The activity registers with the bus in
 * onCreate and unregisters in onDestroy, and every pager rebuild runs setupViewPager, then
 * setupWithViewPager, then re-adds the tab listener.
 */
package pl.evdedex.plotek.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.canelmas.let.Let;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.DialogShowListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.q0_2;

import app.model.ConfigHolder;
import app.model.EntryHolder;
import app.model.RefreshEvent;
import app.model.WebSocketHolder;
import app.model.ScrollToTopEvent;
import model.PushHistoryChangedEvent;
import model.StartupEvent;
import model.StaleDataEvent;
import app.model.ReconnectRequestedEvent;
import app.model.OtherActionClickedEvent;
import model.ConfigChangedEvent;
import model.ViewPagerResetEvent;
import model.DataLoadedEvent;
import app.model.PauseEvent;
import model.ListUpdatedEvent;
import model.RateAppEvent;

import app.article.ShareSheetFragment;
import app.article.BaseLiveStreamFragment;

import app.di.AppComponent;

import io.realm.RealmQuery;
import io.realm.b0_2;
import io.realm.Realm;
import io.realm.internal.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.core.ImageUrlBuilder;
import app.core.EntryRepository;
import app.core.ObservableFlatMapper;
import app.core.AppSettings;
import app.core.AnalyticsTracker;
import app.core.CommentAuthFlow;

import app.remote.EntryListSubscriber;
import app.remote.ContentRepository;

import app.core2.ArticleLauncher;
import app.core2.NetworkUtils;
import app.core2.Snackbars;
import util.SectionFilter;
import app.core2.CategoryStore;
import app.core2.LinkUtils;
import app.core2.AppDependencies;
import app.core2.CategoryInitializer;
import app.core2.AdvertInserter;
import app.core2.ActionClickListener;

import app.callbacks.PageChangeListener;
import app.callbacks.BaseActivity;
import app.callbacks.MainClickListener;
import app.callbacks.FeedbackDialogListener;
import app.callbacks.MainTabListener;

import app.ui.listeners.DialogClickListener;
import app.ui.listeners.ActionConfig;

import app.result.EmptyResult;
import app.result.EntryListResult;

import app.analytics.PageViewTracker;
import app.pager.CategoryPagerAdapter;
import app.kenburns.BaseLiveStreamAdapter;
import app.ui2.FontSizeDialog;
import app.snackbar.Snackbar;
import app.consent.ConsentChecker;
import app.App;
import push.PushSaveTransaction;
import rating.RatingDialog;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.PushCustomData;
import pl.evdedex.plotek.model.WebSocketItem;
import pl.evdedex.plotek.model.config.Category;
import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.Tag;
import pl.evdedex.plotek.notification.GazetaFirebaseMessagingService;
import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    /**
     * Tab that every pager rebuild returns to; it is also the starting value of currentTabIndex.
     */
    public static final int initialTabPosition = 0;

    public CoordinatorLayout mainContent;
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public HackyViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView logoIcon;
    public TextView pushHistoryBadge;
    /**
     * Count last shown on the badge. updateUnreadBadge only touches the view when a new count
     * differs from this, so with the initial 0 a first count of 0 leaves the badge as the layout
     * defines it.
     */
    public int unreadCount = 0;
    public CategoryPagerAdapter pagerAdapter;
    /**
     * Index into pagerAdapter.categories that trackScreenView reads; setupViewPager resets it to
     * initialTabPosition, and it must stay inside the selected category list.
     */
    public int currentTabIndex;
    public SectionFilter sectionFilter;
    public AnalyticsTracker userPropertiesManager;
    public AppDependencies menuHelper;
    /**
     * Kept so a second share event does not open another sheet while one is added, and so back can
     * dismiss an open sheet before anything else.
     */
    public ShareSheetFragment dialogFragment;
    /**
     * Held so setupViewPager can remove the previous instance before adding a new one; otherwise
     * each rebuild would stack another listener.
     */
    private PageChangeListener pageChangeListener;
    /**
     * Replaced after every setupWithViewPager call and removed in setupViewPager for the same
     * reason as the page listener.
     */
    private MainTabListener tabSelectedListener;

    /**
     * Pulls the activity's collaborators from the component's providers into fields. onCreate
     * reads preferences, userPropertiesManager and eventBus, so these must be filled before it
     * runs.
     */
    @Override
    public final void applyTheme(AppComponent appComponent) {
        this.application = (PlotekApplication) appComponent.applicationProvider.get();
        this.eventBus = (EventBus) appComponent.eventBusProvider.get();
        this.settings = (ContentRepository) appComponent.contentRepositoryProvider.get();
        ImageUrlBuilder categoryHelper = (ImageUrlBuilder) appComponent.imageUrlBuilderProvider.get();
        this.preferences = (AppSettings) appComponent.appSettingsProvider.get();
        this.pushHandler = (ArticleLauncher) appComponent.articleLauncherProvider.get();
        this.analytics = (PageViewTracker) appComponent.pageViewTrackerProvider.get();
        this.startupTasks = (EntryRepository) appComponent.entryRepositoryProvider.get();
        this.articleRepository = (CommentAuthFlow) appComponent.commentAuthFlowProvider.get();
        this.adManager = (ConsentChecker) appComponent.consentCheckerProvider.get();
        CategoryInitializer searchManager = (CategoryInitializer) appComponent.categoryInitializerProvider.get();
        AdvertInserter slideManager = (AdvertInserter) appComponent.advertInserterProvider.get();
        this.userPropertiesManager = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        this.menuHelper = (AppDependencies) appComponent.appDependenciesProvider.get();
        this.sectionFilter = (SectionFilter) appComponent.sectionFilterProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only to obtain the analytics instance early; the returned object is not kept
        // here.
        FirebaseAnalytics.getInstance(this);
        // Reads the stored flag once into the cache, so later checks in this process skip storage.
        if (preferences.cachedFlag == null) {
            preferences.cachedFlag = preferences.getFlag("are_user_properties_sended");
        }
        // User properties are sent only while the flag is false; at the end of this block both the
        // stored value and the cache say true, so the block does not run again.
        if (!preferences.cachedFlag) {
            AnalyticsTracker tracker = userPropertiesManager;
            tracker.logVideoSettings();
            String fontSizeName = tracker.context.getString(tracker.fontSizes.selectedFontSize.start);
            // Values of 34 characters or more are cut to their first 34; for example, a
            // 40-character name keeps characters 0 to 33, and a 20-character name is sent whole.
            String fontProperty = fontSizeName.length() >= 34 ? fontSizeName.substring(0, 34) : fontSizeName;
            FirebaseAnalytics firebaseAnalytics = tracker.analytics;
            firebaseAnalytics.setUserProperty("ustawienia_czcionki", fontProperty);
            tracker.logImageQuality();
            tracker.logPushSettings(null);
            String badgeExperiment = tracker.settings.getStoredString("badge_icon_experiment_key");
            // A missing experiment key is reported as "no_experiment", not as null.
            firebaseAnalytics.setUserProperty("ab_experiment_settings", badgeExperiment == null ? "no_experiment" : badgeExperiment);
            String commentsExperiment = tracker.settings.getStoredString("comments_and_share_experiment_key");
            firebaseAnalytics.setUserProperty("cs_experiment_settings", commentsExperiment != null ? commentsExperiment : "no_experiment");
            AppSettings trackerSettings = tracker.settings;
            // The stored flag and the cache are both set, so the next check finds true without
            // reading storage.
            trackerSettings.putBoolean("are_user_properties_sended", true);
            trackerSettings.cachedFlag = Boolean.TRUE;
        }
        setContentView(R.layout.activity_main);
        mainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        appBar = (AppBarLayout) findViewById(R.id.main_application_bar);
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.main_tabs);
        logoIcon = (ImageView) findViewById(R.id.logo_icon);
        pushHistoryBadge = (TextView) findViewById(R.id.push_history_badge);
        RelativeLayout pushHistory = (RelativeLayout) findViewById(R.id.push_history);
        // Click handler for the push history area; the same listener class with variant 1 handles
        // the logo below.
        pushHistory.setOnClickListener(new MainClickListener(this, 0));
        eventBus.register(this);
        // A notification can start this activity with its payload wrapped under "pushCustomData".
        if (getIntent().getExtras() != null) {
            PushCustomData pushCustomData = Parcels.unwrap(getIntent().getExtras().getParcelable("pushCustomData"));
            if (pushCustomData != null) {
                String pushModel = pushCustomData.getContent();
                String channel = GazetaFirebaseMessagingService.getTypeItemId(pushCustomData);
                // The payload is saved only when both the channel id and the content are
                // non-empty, while the open broadcast below is sent for any non-null payload, even
                // when nothing was stored.
                if (!TextUtils.isEmpty(channel)) {
                    if (!TextUtils.isEmpty(pushModel)) {
                        PushSaveTransaction pushSaveTransaction = new PushSaveTransaction(pushCustomData, channel, pushModel, 1);
                        // try-with-resources closes the Realm instance even if the transaction
                        // throws.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(pushSaveTransaction);
                        }
                    }
                }
                sendBroadcast(GazetaFirebaseMessagingService.createOpenIntent(this, pushCustomData));
            }
        }
        // Skipped when the activity is recreated from saved state, so a restore does not start a
        // fetch here.
        if (savedInstanceState == null) {
            loadInitialData();
        }
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        logoIcon.setOnClickListener(new MainClickListener(this, 1));
        // The pager must have its adapter before setupWithViewPager, which builds the tabs from
        // it; the tab listener is added only after that.
        setupViewPager();
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener = new MainTabListener(this));
        updateUnreadBadge();
        // Below API 33 an in-app dialog asks about notifications, and only if preferences say to
        // ask. On API 33 and up the runtime permission is requested every time, regardless of that
        // preference.
        if (preferences.shouldAskForNotifications() && !LinkUtils.sdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            ActionConfig dialogConfig = new ActionConfig(this, R.string.notifications_permission_dialog_title,
                    R.string.notifications_permission_dialog_button_allow,
                    R.string.notifications_permission_dialog_button_deny, Boolean.FALSE);
            com.google.android.material.bottomappbar.b_2 dialogCallback = new com.google.android.material.bottomappbar.b_2(this,
                    17);
            // Any dialog still held by the config is dismissed first, so two prompts never stack.
            AlertDialog previousDialog = dialogConfig.toolbarDelegate;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogConfig.delegate);
            dialogBuilder.setTitle(dialogConfig.labelResId);
            // One callback serves both buttons; variant 0 is wired to the positive button and
            // variant 1 to the negative one.
            DialogClickListener positiveListener = new DialogClickListener(dialogCallback, 0);
            dialogBuilder.setPositiveButton(dialogConfig.colorResId, positiveListener);
            DialogClickListener negativeListener = new DialogClickListener(dialogCallback, 1);
            dialogBuilder.setNegativeButton(dialogConfig.iconResId, negativeListener);
            dialogBuilder.setCancelable(dialogConfig.cancelable);
            dialogConfig.toolbarDelegate = dialogBuilder.create();
            dialogConfig.toolbarDelegate.setOnShowListener(new DialogShowListener(dialogConfig, 5));
            dialogConfig.toolbarDelegate.show();
        } else if (LinkUtils.sdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // Request code 9996 is the one onRequestPermissionsResult matches to store the user's
            // choice.
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 9996);
        }
    }

    /**
     * Rebuilds the pager from the categories marked selected, in their stored order, and always
     * returns to the first tab. Callers must then re-run setupWithViewPager and add a new tab
     * listener, because the old tab listener is removed here.
     */
    public final void setupViewPager() {
        ArrayList<Category> categories = new ArrayList<>();
        for (Category category : preferences.getCategories2()) {
            if (category.isSelected()) {
                categories.add(category);
            }
        }
        this.pagerAdapter = new CategoryPagerAdapter(this.getSupportFragmentManager(), categories);
        // The old listeners are removed before new ones are attached, so repeated rebuilds from
        // config events or rotation do not call handlers twice.
        this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
        this.pageChangeListener = new PageChangeListener(this, 2);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.pagerAdapter.notifyDataSetChanged();
        // currentTabIndex is reset together with the pager, so trackScreenView never reads an
        // index from the old category list.
        this.currentTabIndex = initialTabPosition;
        this.viewPager.setCurrentItem(initialTabPosition);
    }

    /**
     * Back closes the share sheet first if it is visible. On the first tab it finishes the
     * activity. On a later live-stream tab it clears an active highlight filter, or finishes when
     * no filter is active or the adapter is not yet created.
     */
    @Override
    public final void onBackPressed() {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        } else {
            int position = viewPager.getCurrentItem();
            if (position > 0) {
                // instantiateItem is used to reach the fragment for the current page, so its
                // adapter state can be checked.
                Object fragment = pagerAdapter.instantiateItem(viewPager, position);
                if (fragment instanceof BaseLiveStreamFragment) {
                    BaseLiveStreamFragment liveFragment = (BaseLiveStreamFragment) fragment;
                    BaseLiveStreamAdapter entryAdapter = liveFragment.entryAdapter;
                    if (entryAdapter == null) {
                        this.finish();
                    } else {
                        // While highlighting is on, back only resets the filter, and a second
                        // press then finishes.
                        if (entryAdapter.highlightEnabled) {
                            liveFragment.resetFilter();
                        } else {
                            this.finish();
                        }
                    }
                }
            } else {
                this.finish();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Listeners receive the new configuration through the bus.
        eventBus.post(new ConfigHolder(newConfig));
        // Only tablets rebuild the pager here, which also moves them back to the first tab.
        if (this.isTablet) {
            this.setupViewPager();
            this.tabLayout.setupWithViewPager(this.viewPager);
            this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener = new MainTabListener(this));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // The activity unregisters before super.onDestroy, so no events reach it while views are
        // being torn down.
        this.eventBus.unregister(this);
        super.onDestroy();
        Picasso picasso = Picasso.get();
        q0_2.a();
        // Walks snapshot lists of two collections held by the Picasso singleton and makes a call
        // on each entry whose reference equals this activity; entries for other activities are
        // skipped.
        ArrayList<com.squareup.picasso.b_2> actions = new ArrayList(picasso.g.values());
        int n3 = actions.size();
        for (int i2 = 0; i2 < n3; ++i2) {
            com.squareup.picasso.b_2 action = actions.get(i2);
            if (!this.equals(action.j)) continue;
            picasso.a(action.d());
        }
        ArrayList<com.squareup.picasso.i_2> hunters = new ArrayList(picasso.h.values());
        int n2 = hunters.size();
        for (int j2 = 0; j2 < n2; ++j2) {
            com.squareup.picasso.i_2 hunter = hunters.get(j2);
            if (!this.equals(hunter.a.f)) continue;
            hunter.a();
        }
    }

    /**
     * Sticky, so a StartupEvent posted before register() is delivered as soon as onCreate
     * registers. Handlers are registered first, then DataLoadedEvent is posted, then the fetch
     * starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartupEvent event) {
        startupTasks.registerHandlers();
        eventBus.post(new DataLoadedEvent());
        loadInitialData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OtherActionClickedEvent event) {
        loadInitialData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReconnectRequestedEvent event) {
        // Fetches again without the local transaction that loadInitialData runs first.
        refreshInitialData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushHistoryChangedEvent event) {
        updateUnreadBadge();
    }

    /**
     * A sticky config change reloads the data and then rebuilds the tabs in the required order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfigChangedEvent event) {
        this.loadInitialData();
        this.setupViewPager();
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener = new MainTabListener(this));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ViewPagerResetEvent event) {
        this.setupViewPager();
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this.tabSelectedListener = new MainTabListener(this));
    }

    /**
     * The update time is stamped even when the fetch failed, so a StaleDataEvent within the next
     * minute will not retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryListResult result) {
        SharedPreferences.Editor updateTimeEditor = preferences.prefs.edit();
        updateTimeEditor.putLong("initial_data_update_time_key", System.currentTimeMillis());
        updateTimeEditor.apply();
        if (!result.success) {
            // On failure a snackbar with a retry-style action is shown; its listener posts on the
            // bus with variant 1.
            Snackbar snackbar = Snackbar.makeWithResId(mainContent, R.string.server_error_msg, -2);
            snackbar.setAction(R.string.server_error_action, new ActionClickListener(eventBus, 1));
            snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(mainContent.getContext(), R.color.snackbar_action));
            snackbar.show();
        } else {
            eventBus.post(new DataLoadedEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollToTopEvent event) {
        this.appBar.setExpanded(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Shows the low-image-quality snackbar, then records that it was shown.
        Snackbars.showLowImageQualitySnackbar(this, mainContent, eventBus);
        preferences.markLowQualitySnackbarShown();
    }

    /**
     * Refreshes only when more than 60000 ms have passed since the last stamp. For example, 90 s
     * ago gives 90000 > 60000 and a refresh, while exactly 60000 does not. With no stamp the
     * default -1 makes the interval about the current epoch time, so it refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StaleDataEvent event) {
        final long timeInterval = System.currentTimeMillis() - this.preferences.prefs.getLong("initial_data_update_time_key", -1L);
        final long minute = 60000;
        if (timeInterval > minute) {
            refreshInitialData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryHolder event) {
        EntryItem entry = event.entry;
        // A new sheet is created only when none is held or the held one is not attached, so rapid
        // repeated events open a single sheet.
        if (dialogFragment == null || !dialogFragment.isAdded()) {
            dialogFragment = ShareSheetFragment.newInstance(event.entry, 2);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }
        // The analytics share event is sent only for an entry with a URL, even when the sheet was
        // opened.
        if (entry != null && entry.getUrl() != null) {
            PageViewTracker.sendEvent(this, "indeks", "share", entry.getTitle());
        }
    }

    /**
     * Adjusts live websocket entries against followed tags before storing them. Entries in a
     * followed section gain a copy in the "live" feed. Entries already in "live" whose section is
     * not followed are dropped, unless they have a special type, a "summary" feed type or article
     * type 14.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebSocketHolder event) {
        final WebSocketItem item = event.item;
        if (item.entryItems != null) {
            // section ids of all tags the user follows
            final ArrayList<String> matchedSectionIds = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<Tag> tagQuery = realm.where(Tag.class);
            tagQuery.equalTo("isSelected", Boolean.TRUE);
            // Iterates the query results while the Realm is still open; the ids are copied out as
            // plain strings before it is closed.
            y_2 tags = new b0_2(tagQuery.findAll());
            while (tags.hasNext()) {
                Tag tag = (Tag) tags.next();
                if (tag.getSections() != null) {
                    // Sections are comma-separated with no trimming: "12,34" yields "12" and "34",
                    // but "12, 34" yields " 34", which will not match.
                    String[] sections = tag.getSections().split(",");
                    for (String section : sections) {
                        matchedSectionIds.add(section);
                    }
                }
            }
            realm.close();

            // With no followed tags the list is left exactly as received, so nothing is cloned or
            // removed.
            if (matchedSectionIds.size() != 0) {
                final ArrayList<EntryItem> entryItems = item.entryItems;
                if (entryItems != null) {
                    ListIterator<EntryItem> iterator = entryItems.listIterator();
                    while (iterator.hasNext()) {
                        EntryItem entryItem = iterator.next();
                        boolean contains = false;
                        if (entryItem.getSectionId() != null) {
                            for (String sectionId : matchedSectionIds) {
                                if (sectionId.equals(entryItem.getSectionId())) {
                                    contains = true;
                                    break;
                                }
                            }
                        }
                        // The first condition requires a match and a feed other than "live"; the
                        // second requires no match and the "live" feed. Entries that fit neither
                        // are kept unchanged.
                        if (contains && !entryItem.getFeedId().equals("live")) {
                            final EntryItem clone = EntryItem.clone(entryItem);
                            clone.setFeedId("live");
                            // ListIterator.add inserts the copy before the element next() would
                            // return, so the copy is not visited again and the loop does not clone
                            // it twice.
                            iterator.add(clone);
                        } else if (!contains && entryItem.getFeedId().equals("live")) {
                            boolean canRemove = App.isSpecialType(entryItem.getSpecialType());
                            canRemove |= entryItem.getFeedTypeId().equals("summary");
                            canRemove |= entryItem.getArticleType() == 14;
                            if (!canRemove) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }

        // Stores the adjusted list in one transaction and notifies lists only when there is at
        // least one entry.
        final ArrayList<EntryItem> readyEntries = event.item.entryItems;
        if (!LinkUtils.isNullOrEmpty(readyEntries)) {
            startupTasks.realm.executeTransaction(new androidx.fragment.app.d_2(startupTasks, readyEntries, 2));
            eventBus.post(new ListUpdatedEvent());
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        PageViewTracker.sendEvent(this, "aplikacja", "wejście_do_ustawien_z_menu", "nie dotyczy");
        switch (item.getItemId()) {
            case R.id.menu_settings:
                // The settings and personal data entries bump the count in CategoryStore before
                // starting their screens; the other items do not.
                CategoryStore.incrementCount(1);
                startActivity(new Intent(this, ApplicationSettingsActivity.class));
                return true;
            case R.id.menu_notifications:
                startActivity(new Intent(this, PushManagementActivity.class));
                return true;
            case R.id.menu_change_font:
                new FontSizeDialog(this).show();
                return true;
            case R.id.menu_about_app:
                startActivity(new Intent(this, AboutApplicationActivity.class));
                return true;
            case R.id.menu_our_apps: {
                // Opens the store listing when some app can handle the VIEW intent, and otherwise
                // falls back to a browser link.
                Uri uri = Uri.parse(getString(R.string.market_our_apps_url));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    LinkUtils.openInBrowser(this, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                }
                return true;
            }
            case R.id.menu_your_opinion: {
                // Same fallback pattern for this app's own store page, built from the package
                // name.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    LinkUtils.openInBrowser(this, "http://play.google.com/store/apps/details?id=" + getPackageName());
                }
                return true;
            }
            case R.id.menu_personal_data:
                CategoryStore.incrementCount(1);
                startActivity(new Intent(this, PersonalDataActivity.class));
                return true;
            case R.id.menu_regulations:
                LinkUtils.openInBrowser(this, "https://help.portal.example/app-regulations.html");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Announces the pause to other components through the bus after the framework pause.
        eventBus.post(new PauseEvent());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the notification request from onCreate is handled here; every other request code
        // goes to the Let library.
        if (requestCode == 9996) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                preferences.putBoolean("NOTIFICATIONS_ALLOWED_BY_USER", true);
                // On grant the choice is stored and subscriptions are refreshed with null
                // arguments; on denial all push subscriptions are disabled.
                PlotekApplication.instance.updatePushSubscriptions(null, null);
            } else {
                preferences.putBoolean("NOTIFICATIONS_ALLOWED_BY_USER", false);
                PlotekApplication.instance.updatePushSubscriptions("disable_all", false);
            }
        } else {
            Let.handle(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreenView(true);
    }

    /**
     * Saves the current tab's name and sends a page view for it. It needs pagerAdapter built and
     * currentTabIndex valid, which setupViewPager in onCreate provides before onResume.
     */
    public final void trackScreenView(boolean isFirst) {
        // The raw name, null included, is stored; only the analytics title below falls back to
        // "brak".
        this.preferences.putString("tab_category", ((Category) this.pagerAdapter.categories.get(this.currentTabIndex)).getName());
        String title = ((Category) this.pagerAdapter.categories.get(this.currentTabIndex)).getName();
        if (title == null)
            title = "brak";
        analytics.sendPageView(this, "ekran_glowny", title, "nie dotyczy", "nie dotyczy", this.getInstanceId(), isFirst, "null", "1", "akt", "null", true);
    }

    /**
     * When online, first queues an asynchronous Realm transaction on the entry store, then fetches
     * the initial data. The request runs on a new thread, is retried through
     * ObservableFlatMapper(5), and delivers on the main thread to a subscriber in mode 0. When
     * offline it only shows the no-internet snackbar.
     */
    public final void loadInitialData() {
        if (NetworkUtils.isConnected(this)) {
            ContentRepository repository = this.settings;
            EntryRepository entryRepository = repository.store;
            entryRepository.realm.executeTransactionAsync(new i0.i_2(entryRepository, 10), null);
            repository.api.getInitialData("4.8.3", "and").retryWhen(new ObservableFlatMapper(5)).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread()).subscribe(new EntryListSubscriber(repository, 0));
        } else {
            Snackbars.showNoInternetSnackbar(mainContent, eventBus);
        }
    }

    /**
     * Same fetch as loadInitialData but without the local transaction, and its subscriber uses
     * mode 1, so results arrive through that path instead.
     */
    public final void refreshInitialData() {
        if (NetworkUtils.isConnected(this)) {
            ContentRepository repository = this.settings;
            repository.api.getInitialData("4.8.3", "and").retryWhen(new ObservableFlatMapper(5)).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread()).subscribe(new EntryListSubscriber(repository, 1));
        } else {
            Snackbars.showNoInternetSnackbar(mainContent, eventBus);
        }
    }

    /**
     * On success this stamps the update time, runs the inherited sticky handling, and may show the
     * rating prompt; on failure it shows the server-error snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyResult event) {
        if (event.success) {
            SharedPreferences.Editor updateTimeEditor = preferences.prefs.edit();
            updateTimeEditor.putLong("initial_data_update_time_key", System.currentTimeMillis());
            updateTimeEditor.apply();
            handleStickyEvent();
            RatingDialog builder = new RatingDialog(this, getString(R.string.contact_us_email_address));
            String appTitle = getString(R.string.rate_prompt);
            builder.title = appTitle;
            builder.enabled = true;
            String positiveAction = getString(R.string.select_rating_text);
            builder.ratingHint = positiveAction;
            builder.threshold = 4;
            String negativeAction = getString(R.string.never);
            builder.neverText = negativeAction;
            String neutralAction = getString(R.string.not_now);
            builder.notNowText = neutralAction;
            int starColor = androidx.core.content.ContextCompat.getColor(this, R.color.star_color);
            builder.starColor = starColor;
            FeedbackDialogListener listener = new FeedbackDialogListener(this, 0);
            builder.ratingListener = listener;
            int dialogActionColor1 = androidx.core.content.ContextCompat.getColor(this, R.color.dialog_action_color);
            builder.positiveButtonColor = dialogActionColor1;
            int dialogActionColor2 = androidx.core.content.ContextCompat.getColor(this, R.color.dialog_action_color);
            builder.negativeButtonColor = dialogActionColor2;
            int dialogActionColor3 = androidx.core.content.ContextCompat.getColor(this, R.color.dialog_action_color);
            builder.neutralButtonColor = dialogActionColor3;
            String noRatingText = getString(R.string.no_rating_text);
            builder.noRatingText = noRatingText;
            FeedbackDialogListener dialogListener = new FeedbackDialogListener(this, 1);
            builder.feedbackListener = dialogListener;
            Typeface font = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
            builder.typeface = font;
            builder.build();
            // Each successful load counts as one access in the dialog's own preferences. The 7th
            // gives 7 and no prompt; from the 8th on, the prompt shows on every success until
            // "disabled" is set.
            int appLaunchCount = 8;
            SharedPreferences.Editor editor = builder.preferences.edit();
            int launch_count = builder.preferences.getInt("numOfAccess", 0) + 1;
            editor.putInt("numOfAccess", launch_count);
            editor.apply();
            if (launch_count >= appLaunchCount) {
                boolean dialogDisabled = builder.preferences.getBoolean("disabled", false);
                if (!dialogDisabled) {
                    // The dialog is built again right before showing, and its buttons are styled
                    // only after show().
                    builder.build();
                    builder.dialog.show();
                    // -1, -2 and -3 are the DialogInterface positive, negative and neutral button
                    // ids.
                    builder.dialog.getButton(-1).setOnClickListener(new androidx.appcompat.app.d_2(builder, 3));
                    // -1 marks a colour as unset. Note that opaque white, 0xFFFFFFFF, also equals
                    // -1 and would be skipped.
                    if (builder.positiveButtonColor != -1)
                        builder.dialog.getButton(-1).setTextColor(builder.positiveButtonColor);
                    if (builder.negativeButtonColor != -1)
                        builder.dialog.getButton(-2).setTextColor(builder.negativeButtonColor);
                    if (builder.neutralButtonColor != -1)
                        builder.dialog.getButton(-3).setTextColor(builder.neutralButtonColor);
                    if (builder.typeface != null) {
                        builder.dialog.getButton(-1).setTypeface(builder.typeface);
                        builder.dialog.getButton(-2).setTypeface(builder.typeface);
                        builder.dialog.getButton(-3).setTypeface(builder.typeface);
                    }
                }
            }
            // Posted after every successful load, whether or not the prompt was shown.
            eventBus.post(new RateAppEvent());
        } else {
            Snackbar snackbar = Snackbar.makeWithResId(mainContent, R.string.server_error_msg, -2);
            // The failure snackbar uses ActionClickListener variant 6, unlike the variant 1 used
            // for EntryListResult.
            snackbar.setAction(R.string.server_error_action, new ActionClickListener(eventBus, 6));
            snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(mainContent.getContext(), R.color.snackbar_action));
            snackbar.show();
        }
    }

    /**
     * Counts unread push articles in Realm and updates the badge only when the count changed since
     * the last call.
     */
    public final void updateUnreadBadge() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Article2> articleQuery = realm.where(Article2.class);
        articleQuery.equalTo("read", Boolean.FALSE);
        long unread = articleQuery.count();
        realm.close();
        if (unread != unreadCount) {
            unreadCount = (int) unread;
            if (unread > 0) {
                if (pushHistoryBadge.getVisibility() != View.VISIBLE) {
                    pushHistoryBadge.setVisibility(View.VISIBLE);
                }
                // The badge shows counts up to 9 as is and anything above as "9+"; for example, 3
                // gives "3" and 12 gives "9+".
                String value = (unread > 9) ? "9+" : Long.toString(unread);
                pushHistoryBadge.setText(value);
            } else if (pushHistoryBadge.getVisibility() != View.INVISIBLE) {
                pushHistoryBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

}

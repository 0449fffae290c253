/*
 * Handles the broadcasts sent by push notification taps and action buttons, switching on the
 * intent action. OPEN turns the push data into an ArticleConfig and passes it to the app through
 * the event bus, or falls back to the browser or a plain app launch. SHARE opens a text share
 * chooser. DISABLE and SETTINGS either change push categories or open settings screens, depending
 * on the Android version. onReceive fills the context and dependency fields that launchApp and the
 * event handler read afterwards, so those must run after it.
 */
package pl.evdedex.plotek.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import app.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.model.ArticleConfigHolder;

import com.bluelinelabs.logansquare.LoganSquare;

import app.di.AppComponent;

import app.model.ArticleConfigHolder;
import app.model.ObjectHolder;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import org.acra.collector.e_2;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.PushCustomData;
import pl.evdedex.plotek.model.config.PushCategory;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.PushManagementActivity;

import app.core.AppSettings;
import app.core.PushManager;

import app.analytics.PageViewTracker;

import app.core2.LinkUtils;
import app.core2.TextHelper;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * These keys must match the ones GazetaFirebaseMessagingService puts on the PendingIntents it
     * builds.
     */
    public static final class Extra {
        public static final String PUSH_CUSTOM_DATA = "pushCustomData";
        public static final String PUSH_CATEGORY_ID = "pushCategoryId";
        public static final String NOTIFICATION_ID = "notificationId";
    }
    /**
     * Action strings shared with the sending service; any other non-null action matches no case
     * and is ignored.
     */
    public interface Action {
        String OPEN = "pl.evdedex.plotek.HANDLE_PUSH_OPEN";
        String SHARE = "pl.evdedex.plotek.HANDLE_PUSH_SHARE";
        String DISABLE = "pl.evdedex.plotek.HANDLE_PUSH_DISABLE";
        String SETTINGS = "pl.evdedex.plotek.HANDLE_PUSH_SETTINGS";
    }
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Overwritten on every onReceive; launchApp and onEventMainThread use the values from the
     * latest broadcast.
     */
    public Context context;
    public EventBus eventBus;
    public PageViewTracker analytics;
    public AppSettings pushSettings;
    public PushManager categoryStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        this.context = context;

        AppComponent daggerAppComponent = App.getComponent();
        eventBus = (EventBus) daggerAppComponent.eventBusProvider.get();
        analytics = (PageViewTracker) daggerAppComponent.pageViewTrackerProvider.get();
        pushSettings = (AppSettings) daggerAppComponent.appSettingsProvider.get();
        categoryStore = (PushManager) daggerAppComponent.pushManagerProvider.get();

        String action = intent.getAction();
        switch (action) {
            case Action.OPEN:
                PushCustomData extra = null;
                if (intent.getExtras() != null) {
                    // The extra is a Parceler wrapper, so it is unwrapped back into
                    // PushCustomData; with no extras, extra stays null and OPEN does nothing.
                    extra = (PushCustomData) Parcels.unwrap(intent.getExtras().getParcelable(Extra.PUSH_CUSTOM_DATA));
                }
                if (extra != null) {
                    pushSettings.putBoolean("restored_from_push_key", true);

                    // Registering before the post below is what lets onEventMainThread receive the
                    // ArticleConfigHolder; each branch that posts nothing unregisters again.
                    eventBus.register(this);

                    ArticleConfig articleConfig = null;
                    String articleType = extra.getType();
                    // Each supported type picks its own id field, with the same fixed true flag
                    // and "push" label; any other type leaves articleConfig null.
                    if ("article".equals(articleType)) {
                        articleConfig = new ArticleConfig(extra.getArticleType(), extra.getSectionId(),
                                extra.getArticleId(), true, "push");
                    } else if ("relation".equals(articleType)) {
                        articleConfig = new ArticleConfig(extra.getArticleType(), extra.getSectionId(),
                                extra.getRelationId(), true, "push");
                    } else if ("product".equals(articleType)) {
                        articleConfig = new ArticleConfig(extra.getArticleType(), extra.getSectionId(),
                                extra.getProductId(), true, "push");
                    } else if ("quiz".equals(articleType)) {
                        articleConfig = new ArticleConfig(extra.getArticleType(), extra.getSectionId(),
                                extra.getQuizId(), true, "push");
                    }

                    // Every opened push sends two analytics events, the second with the same
                    // summary text used when the push was received.
                    analytics.sendEvent(context, "aplikacja", "otwarcie_powiadomienia_push", articleType);
                    analytics.sendEvent(context, "Notyfikacje push",
                            "otworzenie_pusha",
                            GazetaFirebaseMessagingService.buildSummaryText(extra));

                    if (articleConfig != null) {
                        // This post reaches onEventMainThread, which unregisters this receiver and
                        // launches the app.
                        eventBus.post(new ArticleConfigHolder(articleConfig));

                        String itemId = articleConfig.getArticleId();
                        // The Realm transaction gets the opened item's id; the instance is closed
                        // by try-with-resources.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(new e_2(itemId));
                        }
                    } else if (!TextUtils.isEmpty(extra.getContentUrl())) {
                        // Without a config, a non-empty content URL is opened in the browser
                        // instead of the app.
                        eventBus.unregister(this);
                        String url = extra.getContentUrl();
                        LinkUtils.openInBrowser(context, url);

                    } else {
                        // With neither a config nor a URL, the app is simply launched.
                        eventBus.unregister(this);
                        launchApp();
                    }
                }
                break;
            case Action.SHARE:
                extra = null;
                if (intent.getExtras() != null) {
                    extra = (PushCustomData) Parcels.unwrap(intent.getExtras().getParcelable(Extra.PUSH_CUSTOM_DATA));
                }
                if (extra != null) {
                    // A missing title or content becomes an empty string, so a push without a
                    // title shares with the subject "Plotek: ".
                    String shareTitle = "";
                    if (!TextUtils.isEmpty(extra.getTitle())) {
                        shareTitle = extra.getTitle();
                    }
                    String shareSubject = "";
                    if (!TextUtils.isEmpty(extra.getContent())) {
                        shareSubject = extra.getContent();
                    }
                    analytics.sendEvent(context, "Notyfikacje push", "share", extra.getContentUrl());
                    // A throwaway EntryItem holds only the title, lead and URL so that TextHelper
                    // can build the share text.
                    EntryItem article = new EntryItem();
                    article.setTitle(shareTitle);
                    article.setLead(shareSubject);
                    article.setUrl(extra.getContentUrl());
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Plotek: " + article.getTitle());
                    shareIntent.putExtra(Intent.EXTRA_TEXT, TextHelper.buildShareText(article, null));
                    shareIntent.setType("text/plain");
                    Intent chooserIntent = Intent.createChooser(shareIntent, "Plotek");
                    // Starting an activity from a receiver context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chooserIntent);
                }
                break;
            case Action.DISABLE:
                // The sending service puts both the category id and the notification id on every
                // DISABLE intent it creates.
                String categoryId = intent.getExtras().getString(Extra.PUSH_CATEGORY_ID);
                int notificationId = intent.getExtras().getInt(Extra.NOTIFICATION_ID);
                // Before Android O the app cancels the notification and switches the category off
                // itself; from O on it opens the system notification settings for this package
                // instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    NotificationManager notificationManager =
                            (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(notificationId);

                    // The category is switched off in PushManager and also in the cached
                    // AppSettings list, where the matching entry is marked unselected in place.
                    categoryStore.updatePushCategories(categoryId, Boolean.valueOf(false));
                    String categoryName = null;
                    for (PushCategory pushCategory : (List<PushCategory>) pushSettings.getPushCategories()) {
                        if (pushCategory.getId().equals(categoryId)) {
                            pushCategory.setIsSelected(false);
                            categoryName = pushCategory.getName();
                            break;
                        }
                    }
                    // persist the updated selection
                    List pushCategories = pushSettings.pushCategories;
                    // The list, read from the pushCategories field, is saved as JSON by
                    // LoganSquare under "user_push_key"; a serialization error is only printed.
                    if (pushCategories != null) {
                        try {
                            pushSettings.putString("user_push_key", LoganSquare.serialize(pushCategories));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    analytics.sendEvent(context, "Notyfikacje push",
                            "wyłączenie_powiadomienia",
                            categoryId);

                    // categoryName stays null when no cached category has the id; the update,
                    // persistence and event still happen, and only the toast is skipped.
                    if (categoryName != null) {
                        Toast.makeText(context, "Wyłączono powiadomienia dla "+ categoryName,
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Intent newIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    newIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newIntent);
                }
                break;
            case Action.SETTINGS:
                analytics.sendEvent(context, "Notyfikacje push",
                        "przejście_do_ustawień", "nie dotyczy");
                // Before O this opens the in-app PushManagementActivity; later versions open the
                // system notification settings, as DISABLE does.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Intent ntnt = new Intent(this.context, PushManagementActivity.class);
                    ntnt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(ntnt);
                } else {
                    Intent newIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    newIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newIntent);
                }
                break;
        }
    }

    /**
     * Depends on the context saved by onReceive; the launcher category and reset-task flag start
     * the app as a launcher tap would.
     */
    public final void launchApp() {
        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(mainIntent);
    }

    /**
     * Subscribes to every event type but acts only on ArticleConfigHolder. It unregisters first so
     * later posts no longer reach this receiver, reposts the event wrapped in a sticky
     * ObjectHolder that subscribers registering later can still receive, then launches the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        if (event instanceof ArticleConfigHolder) {
            eventBus.unregister(this);
            eventBus.postSticky(new ObjectHolder(event));
            launchApp();
        }
    }
}

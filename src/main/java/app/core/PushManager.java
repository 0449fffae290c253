/*
 * Changes Firebase Messaging topic subscriptions based on the push categories in AppSettings. It
 * then reports the newly subscribed ids to AnalyticsTracker and posts two events on the EventBus.
 * The constructor takes all its dependencies from the app component.
 */
package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.di.AppComponent;
import app.model.BooleanBoxHolder;
import app.model.LoginFlagHolder;

import java.util.ArrayList;
import java.util.List;

import pl.evdedex.plotek.model.config.PushCategory;

import app.App;

import org.greenrobot.eventbus.EventBus;

public final class PushManager {
    public AppSettings settings;
    public AnalyticsTracker analytics;
    public EventBus eventBus;
    public Context context;

    /**
     * s picks the mode: null syncs every topic to its category's selection, "disable_all" applies
     * flagBoxed to all categories, and any other value changes only the category with that id.
     * Topics use getId, while analytics gets getFirebaseId. The categories' selection itself is
     * not changed here.
     */
    public final void updatePushCategories(final String s, final Boolean flagBoxed) {
        final FirebaseMessaging instance = FirebaseMessaging.getInstance();
        final List<PushCategory> pushCategories = this.settings.getPushCategories();
        final ArrayList<String> list = new ArrayList<String>();
        if (s == null) {
            for (final PushCategory pushCategory : pushCategories) {
                final String id = pushCategory.getId();
                if (pushCategory.isSelected()) {
                    instance.subscribeToTopic(id);
                    list.add(pushCategory.getFirebaseId());
                } else {
                    instance.unsubscribeFromTopic(id);
                }
            }
        } else if (!s.equals("disable_all")) {
            for (final PushCategory pushCategory2 : pushCategories) {
                final String id2 = pushCategory2.getId();
                if (id2.equals(s)) {
                    // Only a real change acts: a subscribe when switching on an unselected
                    // category, an unsubscribe when switching off a selected one. Example: with
                    // "sport" selected and flagBoxed false, sport is unsubscribed and list stays
                    // empty.
                    if (flagBoxed && !pushCategory2.isSelected()) {
                        instance.subscribeToTopic(id2);
                        list.add(pushCategory2.getFirebaseId());
                        break;
                    } else {
                        if (flagBoxed || !pushCategory2.isSelected()) {
                            break;
                        }
                        instance.unsubscribeFromTopic(id2);
                        break;
                    }
                }
            }
        } else {
            for (final PushCategory pushCategory3 : pushCategories) {
                final String id3 = pushCategory3.getId();
                // The same rule applies to every category, and categories that already match are
                // skipped.
                if (flagBoxed && !pushCategory3.isSelected()) {
                    instance.subscribeToTopic(id3);
                    list.add(pushCategory3.getFirebaseId());
                } else if (flagBoxed || !pushCategory3.isSelected()) {
                    continue;
                } else {
                    instance.unsubscribeFromTopic(id3);
                }
            }
        }
        // list is never null here, so an empty list is logged as "brak" instead of being derived
        // from the settings.
        this.analytics.logPushSettings(list);
        final LoginFlagHolder loginFlagHolder = new LoginFlagHolder(true);
        loginFlagHolder.name = s;
        loginFlagHolder.flagBoxed = flagBoxed;
        this.eventBus.post(loginFlagHolder);
        this.eventBus.post(new BooleanBoxHolder(false));
    }

    public PushManager() {
        final AppComponent component = App.getComponent();

        settings = (AppSettings)component.appSettingsProvider.get();
        eventBus = (EventBus)component.eventBusProvider.get();
        analytics = (AnalyticsTracker)component.analyticsTrackerProvider.get();
        context = (Context)component.contextProvider.get();
    }
}

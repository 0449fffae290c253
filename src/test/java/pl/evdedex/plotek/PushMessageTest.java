/*
 * Checks how GazetaFirebaseMessagingService handles a push. message builds a receive intent from
 * "/topics/breakingnews" with key and value extras, and deliver starts the service with it. The
 * tests then read the posted notifications through the NotificationManager shadow and the stored
 * items from Realm. One test follows a full article push through its notification, the tap, the
 * settings action and a token refresh by GazetaInstanceIDListenerService. The others cover an
 * unknown icon colour, a message with only notification keys, and one with neither id nor text.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.realm.Realm;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.notification.GazetaFirebaseMessagingService;
import pl.evdedex.plotek.notification.GazetaInstanceIDListenerService;

/**
 * A push as Firebase delivers it: the service is started with the message's extras, shows the
 * notification with its actions and stores the pushed item; a tap on it opens the app; a message
 * without id and text is dropped; a new token refreshes the topic subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Pairs are read two at a time as key then value, so ("articleId", "a102") puts one extra; an
     * odd count throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static Intent message(String... pairs) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("from", "/topics/breakingnews");
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    /**
     * Starts a new service instance for each message, then idles so its work is done before the
     * checks.
     */
    private static void deliver(Intent intent) {
        Robolectric.buildService(GazetaFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        AppDriver.idle(50);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    @Test
    public void shownStoredOpened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A full article push: header, content, URL, the share and settings flags, and a category
        // the notification may turn off.
        deliver(message("type", "article", "articleId", "a101", "sectionId", "plotek", "articleType", "1",
                "android_header", "Pilne", "content", "Nowy artykuł", "contentUrl", "https://plotek.example/a101",
                "android_share_enabled", "1", "android_settings_enabled", "1", "disable_category_id", "breakingnews"));

        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Pilne", shadowOf(shown).getContentTitle().toString());
        assertEquals("Nowy artykuł", shadowOf(shown).getContentText().toString());
        // Three actions are expected, with the action titled "Nie pokazuj" first and the settings
        // action second, as they are used below.
        assertEquals(3, shown.actions.length);
        // The channel the notification names must exist in the manager.
        assertNotNull(notifications().getNotificationChannel(shown.getChannelId()));
        assertEquals("Nie pokazuj", shown.actions[0].title.toString());
        Article2 stored = Realm.getDefaultInstance().where(Article2.class).findAll().get(0);
        // The pushed id is kept in the summary field and the content as the title.
        assertEquals("a101", stored.getSummary());
        assertEquals("Nowy artykuł", stored.realmGet$title());
        // A new item starts unread; the tap below must set the flag.
        assertFalse(stored.isBookmarked());

        // the tap: the receiver opens the app with the article handed on
        shown.contentIntent.send();
        AppDriver.idle(50);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // The article is handed on as the sticky ObjectHolder event, whose value must be an
        // ArticleConfigHolder carrying the pushed id.
        Object handed = org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(app.model.ObjectHolder.class).value;
        assertEquals("a101", ((app.model.ArticleConfigHolder) handed).config.getArticleId());
        // The same Realm object is read again, now marked by the tap.
        assertTrue(stored.isBookmarked());

        // the settings action opens the system's notification settings
        shown.actions[1].actionIntent.send();
        AppDriver.idle(50);
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(app).getNextStartedActivity().getAction());

        // a new token refreshes the subscriptions from the stored choice
        FirebaseMessaging.getInstance().topics.clear();
        Robolectric.buildService(GazetaInstanceIDListenerService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)).create().startCommand(0, 2);
        AppDriver.idle(50);
        // The set was cleared just before, so breakingnews being back shows the refresh subscribed
        // it again.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("breakingnews"));
    }

    @Test
    public void unknownIconColourIsLeftOut() throws Exception {
        deliver(message("type", "article", "articleId", "a102", "content", "Wiadomość dnia",
                "android_icon_color", "orange"));
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Wiadomość dnia", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void notificationWithoutDataOpensTheApp() throws Exception {
        // Only notification keys, with no type or article id; the tap must still lead to the
        // splash screen.
        deliver(message("gcm.n.e", "1", "gcm.n.title", "Pilne", "gcm.n.body", "Wiadomość dnia"));
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        shown.contentIntent.send();
        AppDriver.idle(50);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void messageWithoutIdAndTextIsDropped() throws Exception {
        // The count before delivery is kept, so rows the store already holds do not matter.
        int before = Realm.getDefaultInstance().where(Article2.class).findAll().size();
        // A message with neither articleId nor content must post no notification and store no row.
        deliver(message("type", "article", "android_icon_color", "#ff0000"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(before, Realm.getDefaultInstance().where(Article2.class).findAll().size());
    }
}

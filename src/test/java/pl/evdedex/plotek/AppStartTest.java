/*
 * Drives one start through AppDriver, with the server shared by the class. Either property gives a
 * free walk that follows each started activity until there is none or one leaves the app.
 * Otherwise the scripted path runs: splash, consent, stored configuration, main screen. A second
 * start must then skip consent.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.article.BaseLiveStreamFragment;
import pl.evdedex.plotek.model.PushCustomData;
import pl.evdedex.plotek.notification.GazetaFirebaseMessagingService;
import pl.evdedex.plotek.view.FakeActivity;
import pl.evdedex.plotek.view.MainActivity;
import pl.evdedex.rodolib.v3.view.RodoOneTrustActivity;

/**
 * The start: the launcher activity of the manifest, with PlotekApplication, against the content
 * server stand-in, through the consent screen and the configuration to the main screen. It prints
 * what each screen shows and saves its picture under target/screens. -Dstart.uri=LINK starts
 * instead with a link opened through FakeActivity, -Dstart.push=ID with a pushed article.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * AppDriver.server starts the server only once, since it is kept in a static field, and resets
     * the process state on every call.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @Test
    public void startsToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String uri = System.getProperty("start.uri");
        String push = System.getProperty("start.push");
        // Either property switches to the free walk, which asserts nothing and only prints and
        // saves each screen it reaches.
        if (uri != null || push != null) {
            Activity first;
            if (uri != null) {
                first = AppDriver.launch(FakeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } else {
                // The id is sent as both the article id and the header in the intent the messaging
                // service builds. The activity the application started in answer is then launched
                // as MainActivity.
                app.sendBroadcast(GazetaFirebaseMessagingService.createOpenIntent(app, new PushCustomData(
                        Map.of("type", "article", "articleId", push, "android_header", push))));
                AppDriver.idle(500);
                first = AppDriver.launch(MainActivity.class, shadowOf(app).getNextStartedActivity());
            }
            for (Activity a = first; a != null; ) {
                AppDriver.idle(2000);
                AppDriver.show(a.getClass().getSimpleName(), a);
                // The intent is peeked, not taken, so follow can still read it. An intent with no
                // component is implicit and leaves the app, which ends the walk.
                Intent next = shadowOf(a).peekNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    System.out.println("== leaves the app: " + next); // a browser or custom tab
                    next = null;
                }
                a = next == null ? null : AppDriver.follow(a);
            }
            return;
        }
        Activity splash = AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.show("splash", splash);
        Activity consent = AppDriver.follow(splash);
        assertEquals(RodoOneTrustActivity.class, consent.getClass());
        AppDriver.show("consent", consent);
        ConsentTest.text(consent, "Akceptuję wszystko").performClick();
        AppDriver.waitFor("the consent screen to close", 5000, consent::isFinishing);
        // Accept-all stores each entry of this string with the value 1 in the default preferences.
        assertEquals("ago:1,c1:1,c2:1,c3:1,c4:1", PreferenceManager.getDefaultSharedPreferences(app).getString("TCF_cs", null));
        // The consent screen's result is handed back to the splash by hand, as AppDriver.result
        // does for an activity started for a result.
        AppDriver.result(splash, consent);

        // The configuration's categories and push categories are stored.
        SharedPreferences settings = app.getSharedPreferences("PLOTEK_SETTINGS_SERVICE", 0);
        // user_push_key is taken as the sign that the configuration was stored; the categories are
        // then expected to be there too.
        AppDriver.waitFor("the configuration", 10000, () -> settings.contains("user_push_key"));
        assertTrue(settings.getString("user_categories_key", ""), settings.getString("user_categories_key", "").contains("\"Galerie\""));
        assertTrue(settings.getString("user_push_key", "").contains("\"Najważniejsze\""));

        // Moves the looper clock on 7 seconds so the splash's scheduled steps run before its next
        // started activity is followed.
        AppDriver.advance(7000);
        MainActivity main = (MainActivity) AppDriver.follow(splash);
        // The feed counts as loaded once page 0's fragment holds more than three entries.
        AppDriver.waitFor("the feed", 10000, () -> ((BaseLiveStreamFragment) main.pagerAdapter
                .instantiateItem(main.viewPager, 0)).entries.size() > 3);
        AppDriver.idle(200);
        AppDriver.show("main", main);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("NAJNOWSZE", "SPORT", "GALERIE",
                "Wybory samorządowe: relacja na żywo")));

        // The choice is kept: the next start goes to the main screen without the consent screen.
        Activity again = AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.advance(7000);
        List<String> started = new java.util.ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop ends once all of them
        // have been read.
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(i.getComponent()));
        }
        assertTrue(started.toString(), started.toString().contains(MainActivity.class.getName()));
        assertFalse(started.toString(), started.toString().contains("RodoOneTrustActivity"));
    }
}

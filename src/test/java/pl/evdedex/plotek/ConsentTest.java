/*
 * Drives the consent library's preference centre under Robolectric. consentFromSettings opens the
 * personal-data screen, clicks the parent of the consent label, and returns the activity that
 * click starts. text looks up a shown TextView whose whole text matches, and the tests click and
 * read through it. The two phone tests save a choice and read it back through the SDK's group
 * statuses or the stored TCF_cs preference, each time reopening the screen from the settings. The
 * television test starts the library's activity directly with data() and moves focus the way a
 * remote would.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.consent.ConsentPrefsData;
import pl.evdedex.plotek.view.PersonalDataActivity;
import pl.evdedex.rodolib.v3.RodoIntent;
import pl.evdedex.rodolib.v3.view.RodoOneTrustActivity;

/** The consent library's preference centre, from the banner and from the personal-data row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Runs after every test, even a failed one, so AppDriver.newProcess() always comes between one
     * test's screens and the next test.
     */
    @After
    public void newProcess() {
        AppDriver.newProcess();
    }

    /** Opens the consent screen from the personal-data row of the settings. */
    static Activity consentFromSettings() throws Exception {
        // An explicit intent opens PersonalDataActivity directly, without passing through the
        // settings list.
        Activity personal = AppDriver.launch(PersonalDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class));
        AppDriver.idle(100);
        // The label is found by the app's own string resource, so it matches whatever language the
        // resources resolve to. The click goes to the label's parent, the row around it, not to
        // the TextView itself.
        View row = text(personal, personal.getString(R.string.rodo_consent));
        ((View) row.getParent()).performClick();
        // AppDriver.follow takes the activity started from personal, so the returned activity is
        // the consent screen, not PersonalDataActivity.
        Activity consent = AppDriver.follow(personal);
        AppDriver.idle(300);
        return consent;
    }

    /**
     * Returns the first match in AppDriver.roots order. It searches every root, not only the main
     * window, so a label in another root the activity owns can still be found.
     */
    static TextView text(Activity activity, String text) {
        for (View root : AppDriver.roots(activity)) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches on case-insensitive containment, so a search for
            // "Reklamy" also collects a label such as "Reklamy i treści"; the equals check below
            // drops it.
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                // isShown rejects a view that is hidden or that has a hidden ancestor, so a label
                // on a page the screen has moved away from is not chosen.
                if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                    return (TextView) v;
                }
            }
        }
        // When nothing matches, the failure lists every text AppDriver.texts gathers from the
        // activity, to show what was on screen instead.
        throw new AssertionError("no text " + text + " in " + AppDriver.texts(activity));
    }

    @Test
    public void phonePreferenceCentre() throws Exception {
        // The SDK object is built on the application context so the test can read the statuses the
        // preference centre saves.
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
        Activity banner = consentFromSettings();
        AppDriver.show("consent-banner", banner);
        // "Ustawienia" opens the preference centre inside the same activity, so the lookups that
        // follow still use banner.
        text(banner, "Ustawienia").performClick();
        AppDriver.idle(300);
        AppDriver.show("consent-banner-pc", banner);
        ((CompoundButton) text(banner, "Statystyka")).setChecked(true);
        text(banner, "Confirm My Choices").performClick();
        // Polls for up to 5000 ms until group C0002 reads 1, because the save does not take effect
        // by the time the click returns.
        AppDriver.waitFor("the choice to be saved", 5000, () -> sdk.getConsentStatusForGroupId("C0002") == 1);
        assertEquals(0, sdk.getConsentStatusForGroupId("C0004"));

        // Reopened from the settings, the screen must show the "Statystyka" switch still on, which
        // proves the choice was kept.
        Activity pc = consentFromSettings();
        AppDriver.show("consent-pc", pc);
        assertTrue(((android.widget.CompoundButton) text(pc, "Statystyka")).isChecked());
        // A tap on the purpose's description opens its details, and the illustration sentence is
        // then looked for among the screen's texts.
        text(pc, "Pozwalają dopasować reklamy do Twoich zainteresowań.").performClick();
        AppDriver.idle(300);
        AppDriver.show("consent-illustrations", pc);
        assertTrue(AppDriver.texts(pc).contains("Czytasz o gotowaniu; reklamy pokazują Ci sprzęt kuchenny."));
        text(pc, "Vendors").performClick();
        AppDriver.idle(300);
        AppDriver.show("consent-vendors", pc);
        assertTrue(AppDriver.texts(pc).containsAll(List.of("Ad Partner One", "Video Ads Three")));
    }

    /** On a phone a tap on reject all keeps only the first purpose; X in the preference centre closes the screen. */
    @Test
    public void phoneBannerRejectAllAndClose() throws Exception {
        // Reject all and a close with X must leave the same TCF_cs value. Because the second check
        // expects an unchanged string, closing the centre must change no choice.
        android.content.SharedPreferences tcf = android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Activity banner = consentFromSettings();
        text(banner, "Odrzucam wszystko").performClick();
        // The check waits until the activity is finishing rather than testing right after the
        // click.
        AppDriver.waitFor("the consent screen to close", 5000, banner::isFinishing);
        assertEquals("ago:0,c1:1,c2:0,c3:0,c4:0", tcf.getString("TCF_cs", null));

        Activity pc = consentFromSettings();
        AppDriver.find(pc, R.id.close_pc).performClick();
        AppDriver.waitFor("the consent screen to close", 5000, pc::isFinishing);
        assertEquals("ago:0,c1:1,c2:0,c3:0,c4:0", tcf.getString("TCF_cs", null));
    }

    /** On a television the banner, a purpose's details, the vendor list and its filter. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void televisionScreens() throws Exception {
        // Opens the library's activity directly with a RodoIntent built from data(), not through
        // the settings row.
        Activity banner = AppDriver.launch(RodoOneTrustActivity.class, new RodoIntent(data()));
        AppDriver.idle(300);
        AppDriver.show("tv-banner", banner);
        assertTrue(AppDriver.texts(banner).contains("Szanujemy Twoją prywatność"));
        AppDriver.press(AppDriver.find(banner, R.id.btn_mp_TV));
        AppDriver.idle(300);
        // Focus, not a click, selects the purpose, as a remote would.
        focus(text(banner, "Reklamy"));
        AppDriver.idle(300);
        AppDriver.show("tv-purpose", banner);
        // The focused purpose's details stand beside the list.
        assertEquals(2, count(AppDriver.texts(banner), "Pozwalają dopasować reklamy do Twoich zainteresowań."));
        assertTrue(AppDriver.texts(banner).containsAll(List.of("Zgoda", "Prawnie uzasadniony interes", "Włączone", "Wyłączone")));
        AppDriver.press(AppDriver.find(banner, R.id.tv_btn_iab_vendor));
        AppDriver.idle(300);
        AppDriver.show("tv-vendors", banner);
        // The list opens at full height: its last row lies on the screen.
        int[] at = new int[2];
        // getLocationOnScreen fills at with x and then y. The row counts as on screen when its y
        // is less than the display height in pixels.
        text(banner, "Video Ads Three").getLocationOnScreen(at);
        assertTrue("row at y=" + at[1], at[1] < banner.getResources().getDisplayMetrics().heightPixels);
        focus(text(banner, "Ad Partner One"));
        AppDriver.show("tv-vendor-details", banner);
        // Two copies of the vendor name are expected: its row in the list and the heading of the
        // focused vendor's details.
        assertEquals(2, count(AppDriver.texts(banner), "Ad Partner One"));
        text(banner, "Filter").performClick();
        AppDriver.idle(300);
        AppDriver.advance(100);
        AppDriver.show("tv-vendor-filter", banner);
        List<String> texts = AppDriver.texts(banner);
        // The last entry in AppDriver.texts order must be "Partnerzy wydawcy", and the whole list
        // serves as the failure message.
        assertEquals(texts.toString(), "Partnerzy wydawcy", texts.get(texts.size() - 1));
        assertTrue(texts.containsAll(List.of("Filtruj partnerów", "Wyczyść", "Partnerzy IAB", "Partnerzy Google")));
    }

    /**
     * Counts exact, case-sensitive matches and returns 0 for an empty list.
     */
    static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) {
            n += t.equals(text) ? 1 : 0;
        }
        return n;
    }

    /** Moves a remote's focus onto the view. */
    static void focus(View view) {
        // requestFocus fails on a view that is not focusable in touch mode, so that flag is set
        // first.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        AppDriver.idle(300);
    }

    /**
     * The consent data passed in the RodoIntent: the application context and the value the library
     * is given.
     */
    static ConsentPrefsData data() {
        ConsentPrefsData data = new ConsentPrefsData();
        data.context = RuntimeEnvironment.getApplication();
        data.value = "YOUR_CONSENT_APP_ID";
        return data;
    }
}

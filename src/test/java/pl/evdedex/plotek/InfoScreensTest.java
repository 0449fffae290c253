/*
 * Drives the app's info screens in one test under Robolectric with native graphics. It opens the
 * about screen, follows its licences row to the licences list and then to one licence's
 * description, and checks the regulations, personal data and in-app web view screens, each opened
 * by its own intent. The test server is started once for the class, and AppDriver.show is called
 * at each stop.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pl.evdedex.plotek.view.AboutApplicationActivity;
import pl.evdedex.plotek.view.InternalWebviewActivity;
import pl.evdedex.plotek.view.LicensesActivity;
import pl.evdedex.plotek.view.PersonalDataActivity;
import pl.evdedex.plotek.view.RegulationsActivity;

/**
 * The info screens: about, its licences row to the licences from the raw JSON, a licence's
 * description, the regulations from the bundled HTML, personal data, and the in-app web view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoScreensTest {

    /**
     * Runs once before the class's test, so the server is in place before any screen is opened.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Opens a screen with a plain explicit intent and no extras, handing both the class and the
     * intent to AppDriver.launch.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return AppDriver.launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * The row must already be bound: findViewHolderForAdapterPosition returns null for a row that
     * is not laid out, which would end in a NullPointerException here.
     */
    private static void clickRow(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void aboutLicencesDescriptionRegulationsPersonalDataWebView() throws Exception {
        AboutApplicationActivity about = open(AboutApplicationActivity.class);
        AppDriver.show("about", about);
        assertTrue(AppDriver.texts(about).contains("Licencje"));

        // Row 3 of the about list is the licences row, as the class check on the next screen
        // requires.
        clickRow(about.recyclerView, 3);
        Activity licences = AppDriver.follow(about);
        assertEquals(LicensesActivity.class, licences.getClass());
        AppDriver.show("licences", licences);
        List<String> names = AppDriver.texts(licences);
        // indexOf gives -1 for a missing name, so the first half stops a missing AndroidX from
        // passing; a missing RxJava gives -1 and fails the comparison.
        assertTrue(names.indexOf("AndroidX") >= 0 && names.indexOf("AndroidX") < names.indexOf("RxJava"));

        clickRow(((LicensesActivity) licences).recyclerView, 0);
        Activity description = AppDriver.follow(licences);
        AppDriver.show("licence-description", description);
        String text = String.join("\n", AppDriver.texts(description));
        assertTrue(text, text.contains("AndroidX") && text.contains("Copyright The Android Open Source Project")
                && text.contains("Apache License 2.0"));

        RegulationsActivity regulations = open(RegulationsActivity.class);
        // Only the URL handed to the web view is checked, as the shadow records it, so the asset
        // is then opened to check it exists and is not empty.
        assertEquals("file:///android_asset/regulations.html", shadowOf(regulations.webView).getLastLoadedUrl());
        assertTrue(RuntimeEnvironment.getApplication().getAssets().open("regulations.html").available() > 0);

        PersonalDataActivity personal = open(PersonalDataActivity.class);
        AppDriver.show("personal-data", personal);
        assertTrue(AppDriver.texts(personal).contains("Polityka prywatności"));

        Intent page = new Intent(RuntimeEnvironment.getApplication(), InternalWebviewActivity.class);
        // The page goes in under the "url_key" extra and must be loaded unchanged.
        page.putExtra("url_key", "https://plotek.example/strona.html");
        InternalWebviewActivity web = AppDriver.launch(InternalWebviewActivity.class, page);
        assertEquals("https://plotek.example/strona.html", shadowOf(web.webView).getLastLoadedUrl());
        AppDriver.show("webview", web);
        // the close icon stands out from the toolbar behind it
        Toolbar bar = web.findViewById(R.id.toolbar);
        // The toolbar is drawn into an ARGB_8888 bitmap of its own size so that single pixels can
        // be read back.
        Bitmap shot = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(shot));
        View close = bar.getChildAt(0);
        // The right-most pixel at mid height stands for the toolbar behind the icon, and the
        // centre of child 0 for the close icon; equal colours would make the icon invisible.
        assertNotEquals(shot.getPixel(bar.getWidth() - 1, bar.getHeight() / 2),
                shot.getPixel(close.getLeft() + close.getWidth() / 2, close.getTop() + close.getHeight() / 2));
    }
}

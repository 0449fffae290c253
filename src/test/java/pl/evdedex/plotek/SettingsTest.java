/*
 * Walks the settings screen in one test: its row labels, the font size and image quality dialogs,
 * the notifications row, and the account row through a guest login and a logout. Rows are clicked
 * by adapter position: 0 notifications, 1 font size, 2 image quality, 5 account. The login screen
 * is launched from the intent settings started, and its result is handed back through the shadow's
 * receiveResult.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.App;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.evdedex.plotek.view.ApplicationSettingsActivity;
import pl.evdedex.plotek.view.LoginActivity;
import pl.evdedex.plotek.view.PushManagementActivity;
import settings.SettingsViewHolder;

/**
 * The settings screen as the main menu opens it: its rows, the font size dialog (the stored size
 * the article text reads), the notifications row, and the account row through a guest login and
 * a logout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Idles after the click so the dialog or started intent it causes is in place before the
     * caller looks.
     */
    private static void click(ApplicationSettingsActivity settings, int row) {
        RecyclerView list = settings.recyclerView;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppDriver.idle(50);
    }

    @Test
    public void rowsFontSizeNotificationsAndAccount() throws Exception {
        ApplicationSettingsActivity settings = AppDriver.launch(ApplicationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class));
        AppDriver.show("settings", settings);
        assertTrue(AppDriver.texts(settings).containsAll(java.util.Arrays.asList(
                "Powiadomienia", "Rozmiar czcionki", "Normalna", "Jakość zdjęć", "Autoodtwarzanie wideo",
                "Kolejność", "Konto komentarzy", "Niezalogowany")));
        // The scale before any change, for comparison once a bigger size is picked.
        float normal = App.getComponent().fontSizeSettingsProvider.get().getFontScale();

        // font size: pick "Duża" (big, +3)
        click(settings, 1);
        // Item 2 of the dialog's list is the "Duża" choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        AppDriver.idle(50);
        assertTrue(AppDriver.texts(settings).contains("Duża"));
        // The choice is stored under "font_size_item_key" by its label.
        assertEquals("big", settings.preferences.getStoredString("font_size_item_key"));
        assertTrue(App.getComponent().fontSizeSettingsProvider.get().getFontScale() > normal);
        // A new FontSizeSettings reads the same label, so any new reader sees the stored choice.
        assertEquals("big", new app.core.FontSizeSettings().selectedFontSize.label);

        // image quality: pick "Zawsze niska jakość"; the row shows it at once
        click(settings, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppDriver.idle(50);
        AppDriver.show("settings-image-quality", settings);
        // The subtitle is read from the row's own holder.
        assertEquals("Zawsze niska jakość", ((SettingsViewHolder) settings.recyclerView
                .findViewHolderForAdapterPosition(2)).subtitleView.getText().toString());

        // notifications row opens the push categories
        click(settings, 0);
        assertEquals(PushManagementActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // account row: not signed in, so it opens the login screen for a result
        click(settings, 5);
        Intent loginIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // The login screen is launched from the started intent itself, so its result can be
        // matched back to that intent.
        LoginActivity login = AppDriver.launch(LoginActivity.class, loginIntent);
        login.guestLoginButton.performClick();
        AppDriver.idle(50);
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.EditText) shadowOf(nameDialog).getView()).setText("Jan");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the login screen finishes itself after the guest login.
        AppDriver.waitFor("guest login", 5000, login::isFinishing);
        // The login's result code and intent are handed back by hand, the way settings would
        // receive them.
        shadowOf(settings).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        AppDriver.idle(50);
        assertTrue(AppDriver.texts(settings).contains("Zalogowano jako Jan"));
        assertEquals("Zalogowano", ShadowToast.getTextOfLatestToast());

        // logout, confirmed
        click(settings, 5);
        // Signed in, the account row asks to confirm the logout, and the positive button confirms
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(100);
        AppDriver.show("settings-after", settings);
        assertTrue(AppDriver.texts(settings).contains("Niezalogowany"));
        assertEquals("Wylogowano", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Follows a comment from the comments list to the server under guest, Google and Facebook logins.
 * returnResult passes a finished activity's result code and intent back to the activity that
 * started it. signIn and writesAsGuest use it to close the login chain by hand. writeAndSee opens
 * the write screen from the list, sends the text and checks the list before and after a refresh.
 * The second test keeps one CommentsActivity through sign-in, sign-out in the settings and a
 * second sign-in.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.evdedex.plotek.view.ApplicationSettingsActivity;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.LoginActivity;
import pl.evdedex.plotek.view.WriteCommentActivity;

/**
 * Writing a comment from the comments list: the new-comment button asks for a login first, then
 * the comment goes to the server, which keeps it, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WriteCommentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void newProcess() {
        AppDriver.newProcess();
    }

    /** Hands the finished activity's result back to the one that started it for a result. */
    static void returnResult(Activity from, Intent started, Activity finished) {
        // A result is handed back only once the activity has finished, so a screen that stayed
        // open fails here instead of delivering an unset result.
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Writes the text and sends it, and checks that the list, refreshed from the server, shows it. */
    static void writeAndSee(CommentsActivity comments, String text, String user) throws Exception {
        WriteCommentActivity write = (WriteCommentActivity) AppDriver.follow(comments);
        // The write screen must come pre-filled with the signed-in user's name.
        assertEquals(user, write.userField.getText().toString());
        AppDriver.show("write-comment-" + user, write);
        assertTrue(AppDriver.texts(write).containsAll(List.of("Napisz komentarz", "Wyślij", user, "0")));
        assertTrue(write.userField.getHeight() > 0 && write.addCommentButton.getHeight() > 0);
        write.commentField.setText(text);
        write.addCommentButton.performClick();
        // Sending finishes the write screen; the wait allows it up to 5 s.
        AppDriver.waitFor("comment sent", 5000, write::isFinishing);
        AppDriver.idle(100);
        // Index 2 is checked twice, once after the app's own insert and again after the refresh,
        // so the comment is shown to be kept by the server in the same place.
        assertEquals(text, comments.comments.get(2).getContent());
        comments.refreshButton.performClick();
        // isLoading turning false marks the refresh as done, so the list can be read again.
        AppDriver.waitFor("refresh", 5000, () -> !comments.isLoading);
        assertEquals(text, comments.comments.get(2).getContent());
        assertEquals(user, comments.comments.get(2).getUser());
        AppDriver.show("comment-" + user, comments);
    }

    @Test
    public void writesAsGuest() throws Exception {
        CommentsActivity comments = AppDriver.launch(CommentsActivity.class, CommentsTest.intent("a102", "Rada miasta przyjęła budżet na przyszły rok", 2));
        // The list is ready once it holds the 4 comments the server has for a102.
        AppDriver.waitFor("comments", 5000, () -> comments.comments.size() == 4);
        comments.fabNewComment.performClick();
        AppDriver.idle(100);
        // The login intent is peeked before follow so returnResult can name the request it
        // answers.
        Intent started = shadowOf(comments).peekNextStartedActivityForResult().intent;
        LoginActivity login = (LoginActivity) AppDriver.follow(comments);
        login.guestLoginButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        AppDriver.show("guest-login", login);
        // The OK button is enabled only for some names: empty, the single letter "A" and a
        // 31-character name leave it disabled, while "Gość" enables it.
        assertFalse(ok.isEnabled());
        name.setText("A");
        assertFalse(ok.isEnabled());
        name.setText("A123456789012345678901234567890");
        assertFalse(ok.isEnabled());
        name.setText("Gość");
        assertTrue(ok.isEnabled());
        ok.performClick();
        AppDriver.idle(100);
        // The guest login finishes LoginActivity, and its result is delivered to the comments
        // screen by hand so that screen goes on to open the write screen.
        returnResult(comments, started, login);
        writeAndSee(comments, "Komentarz gościa do budżetu.", "Gość");
    }

    /** Opens the login screen from the new-comment button and signs in with the given button. */
    static void signIn(CommentsActivity comments, int button) throws Exception {
        comments.fabNewComment.performClick();
        AppDriver.idle(100);
        // The chain is two deep: comments starts login, and login starts the provider's sign-in.
        // Results are returned innermost first, so login has its sign-in result before its own
        // result goes back to comments.
        Intent started = shadowOf(comments).peekNextStartedActivityForResult().intent;
        LoginActivity login = (LoginActivity) AppDriver.follow(comments);
        AppDriver.show("login", login);
        assertTrue(AppDriver.texts(login).containsAll(List.of("Zaloguj przez Facebooka", "Zaloguj przez Google", "Komentuj jako gość")));
        login.findViewById(button).performClick();
        Intent signIn = shadowOf(login).peekNextStartedActivityForResult().intent;
        returnResult(login, signIn, AppDriver.follow(login));
        returnResult(comments, started, login);
    }

    @Test
    public void writesWithGoogleSignsOutThenWritesWithFacebook() throws Exception {
        // The sign-in screens give back these names, so the user checks below expect them; finally
        // clears both properties so later tests see neither.
        System.setProperty("signin.google.name", "Konto Google");
        System.setProperty("signin.facebook.name", "Konto Facebook");
        try {
            CommentsActivity comments = AppDriver.launch(CommentsActivity.class, CommentsTest.intent("a101", "Nowe przepisy drogowe od stycznia", 7));
            // a101 holds 9 comments before any is written.
            AppDriver.waitFor("comments", 5000, () -> comments.comments.size() == 9);
            signIn(comments, R.id.google_login_button);
            writeAndSee(comments, "Komentarz z konta Google.", "Konto Google");

            ApplicationSettingsActivity settings = AppDriver.launch(ApplicationSettingsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class));
            assertTrue(AppDriver.texts(settings).contains("Zalogowano jako Konto Google"));
            // Adapter position 5 of the settings list is taken as the sign-out row; confirming its
            // dialog signs out, and the status text turns to "Niezalogowany".
            settings.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.waitFor("signed out", 5000, () -> AppDriver.texts(settings).contains("Niezalogowany"));
            AppDriver.show("signed-out", settings);

            // The same comments screen is reused after the sign-out, so the new-comment button
            // must ask for a login again.
            signIn(comments, R.id.facebook_login_button);
            writeAndSee(comments, "Komentarz z konta Facebook.", "Konto Facebook");
        } finally {
            System.clearProperty("signin.google.name");
            System.clearProperty("signin.facebook.name");
        }
    }
}

/*
 * Checks the push history screen and the main screen's badge. A push is made by starting
 * GazetaFirebaseMessagingService with a receive intent carrying an article type, id and text, and
 * the stored items are read back from Realm as Article2 rows. The first test covers the empty
 * view, the order of two pushes, and marking all read and clearing all through the menu and its
 * confirm dialog. The second follows the badge count as pushes arrive and checks that the badge
 * hides once all are read. AppDriver.newProcess is called after each test.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.notification.GazetaFirebaseMessagingService;
import pl.evdedex.plotek.view.MainActivity;
import pl.evdedex.plotek.view.PushHistoryActivity;

/**
 * The push history: the empty view, then two received pushes newest first, all marked read, all
 * cleared; the main screen's badge follows the unread count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushHistoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    private static PushHistoryActivity open() {
        return AppDriver.launch(PushHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushHistoryActivity.class));
    }

    /**
     * Each call builds a new service instance and starts it by hand, with flags 0 and start id 1.
     */
    private static void push(String id, String text) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("from", "1234");
        intent.putExtra("type", "article");
        intent.putExtra("articleId", id);
        intent.putExtra("content", text);
        Robolectric.buildService(GazetaFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // Lets the service's work finish before the caller reads the store or the screens.
        AppDriver.idle(50);
    }

    /**
     * Clicks a menu item by id and confirms with the positive button; if the item opened no
     * dialog, getLatestAlertDialog would give an older dialog or null.
     */
    private static void confirm(PushHistoryActivity history, int item) {
        shadowOf(history).clickMenuItem(item);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(50);
    }

    @Test
    public void newestFirstMarkAllReadClearAll() throws Exception {
        PushHistoryActivity history = open();
        assertEquals(View.VISIBLE, history.emptyListContainer.getVisibility());
        assertTrue(AppDriver.texts(history).contains("Brak powiadomień"));
        // The history is closed and opened anew after the pushes, so it reads the stored items on
        // creation.
        history.finish();

        push("a101", "Pierwsza wiadomość");
        push("a102", "Druga wiadomość");
        history = open();
        AppDriver.show("push-history", history);
        List<String> texts = AppDriver.texts(history);
        assertTrue(texts.indexOf("Druga wiadomość") >= 0);
        // The later push must be listed above the earlier one.
        assertTrue(texts.indexOf("Druga wiadomość") < texts.indexOf("Pierwsza wiadomość"));
        // Both menu actions must be enabled once there are items.
        assertTrue(history.canMarkAllRead && history.canClearAll);

        confirm(history, R.id.mark_all);
        for (Article2 item : Realm.getDefaultInstance().where(Article2.class).findAll()) {
            // The read mark is kept in each Article2 row's isBookmarked flag.
            assertTrue(item.isBookmarked());
        }

        confirm(history, R.id.clear_all);
        AppDriver.show("push-history-cleared", history);
        assertEquals(0, Realm.getDefaultInstance().where(Article2.class).findAll().size());
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void badgeFollowsUnreadCount() throws Exception {
        push("a101", "Pierwsza wiadomość");
        MainActivity main = FeedTest.launch();
        // One push made before launch gives a badge of 1.
        assertEquals("1", main.pushHistoryBadge.getText().toString());
        push("a102", "Druga wiadomość");
        push("a103", "Trzecia wiadomość");
        AppDriver.show("main-badge", main);
        assertEquals(View.VISIBLE, main.pushHistoryBadge.getVisibility());
        // Two pushes made while the main screen is open must raise the badge to 3 without a
        // relaunch.
        assertEquals("3", main.pushHistoryBadge.getText().toString());

        main.findViewById(R.id.push_history).performClick();
        PushHistoryActivity history = (PushHistoryActivity) AppDriver.follow(main);
        confirm(history, R.id.mark_all);
        history.finish();
        AppDriver.idle(50);
        AppDriver.show("main-badge-read", main);
        // With nothing unread the badge is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, main.pushHistoryBadge.getVisibility());
    }
}

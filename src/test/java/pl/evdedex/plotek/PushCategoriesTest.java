/*
 * Checks the push categories screen in two tests. The first grants the notification permission,
 * then turns the row-0 switch off and on. After each change it checks the status text, the JSON
 * stored under "user_push_key" and the FirebaseMessaging topic set, and then it toggles one
 * category. The second runs without that permission and checks that toggling a category keeps its
 * row view attached. Rows are reached by adapter position: 0 holds the switch of all, and row n+1
 * shows stored category n.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pl.evdedex.plotek.model.config.PushCategory;
import pl.evdedex.plotek.view.PushManagementActivity;

/**
 * The push categories screen as the settings row opens it: the switch of all categories turns
 * them all off and on again, the choice is stored and the topic subscriptions follow it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushCategoriesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    /**
     * Each call builds a new activity, which is how the test sees what was kept across openings.
     */
    private static PushManagementActivity open() {
        return AppDriver.launch(PushManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushManagementActivity.class));
    }

    /**
     * The switch of all categories sits in the row at adapter position 0.
     */
    private static SwitchCompat allSwitch(PushManagementActivity screen) {
        return screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.push_switcher);
    }

    /**
     * Reads the choice back from the screen's preferences rather than its views, so the checks see
     * what was actually stored.
     */
    private static List<PushCategory> stored(PushManagementActivity screen) throws Exception {
        return LoganSquare.parseList(screen.preferences.getStoredString("user_push_key"), PushCategory.class);
    }

    @Test
    public void allOffAndOnIsStoredAndSubscribed() throws Exception {
        // The permission is granted before the screen opens; without it the screen starts on the
        // off text, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        PushManagementActivity screen = open();
        AppDriver.show("push-categories", screen);
        assertEquals("Powiadomienia są włączone", screen.statusText.getText().toString());
        assertTrue(allSwitch(screen).isChecked());

        allSwitch(screen).performClick();
        AppDriver.idle(50);
        assertEquals("Powiadomienia są wyłączone", screen.statusText.getText().toString());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // Turning all off must leave no topic subscribed and every stored category unselected.
        assertTrue(messaging.topics.isEmpty());
        for (PushCategory category : stored(screen)) {
            assertFalse(category.isSelected());
        }

        // kept: the screen opened anew still shows all off
        screen.finish();
        screen = open();
        assertEquals("Powiadomienia są wyłączone", screen.statusText.getText().toString());
        assertFalse(allSwitch(screen).isChecked());

        allSwitch(screen).performClick();
        AppDriver.idle(50);
        AppDriver.show("push-categories-on", screen);
        assertEquals("Powiadomienia są włączone", screen.statusText.getText().toString());
        // The stored ids are gathered into a set so they can be compared with the topics
        // regardless of order.
        HashSet<String> ids = new HashSet<>();
        for (PushCategory category : stored(screen)) {
            assertTrue(category.isSelected());
            ids.add(category.getId());
        }
        assertEquals(ids, messaging.topics);
        // The served categories must include at least these two ids.
        assertTrue(ids.containsAll(Arrays.asList("breakingnews", "sport")));

        // one category off and on again: its row shows its name, the choice is stored and its topic follows
        View row = screen.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // Stored category 0 is the one shown in row 1, right after the switch of all.
        PushCategory first = stored(screen).get(0);
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.push_name)).getText().toString());
        row.findViewById(R.id.push_switcher).performClick();
        // The stored choice and the topic must change at once, since no idle runs between the
        // click and these checks.
        assertFalse(stored(screen).get(0).isSelected());
        assertFalse(messaging.topics.contains(first.getId()));
        // The switch of all stays checked while one category is off.
        assertTrue(allSwitch(screen).isChecked());
        row.findViewById(R.id.push_switcher).performClick();
        assertTrue(stored(screen).get(0).isSelected());
        assertTrue(messaging.topics.contains(first.getId()));
    }

    /** Without leave to notify, a category switched on and off again keeps its row in place. */
    @Test
    public void categoriesSwitchedWhileNotificationsAreNotAllowedKeepTheirRows() throws Exception {
        PushManagementActivity screen = open();
        assertEquals("Powiadomienia są wyłączone", screen.statusText.getText().toString());
        // Row 2 shows stored category 1, which starts unselected here.
        View row = screen.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        row.findViewById(R.id.push_switcher).performClick();
        AppDriver.idle(50);
        assertTrue(stored(screen).get(1).isSelected());
        // the rows were not taken away and built anew
        assertTrue(row.isAttachedToWindow());
        row.findViewById(R.id.push_switcher).performClick();
        AppDriver.idle(50);
        assertFalse(stored(screen).get(1).isSelected());
        assertTrue(row.isAttachedToWindow());
        // The toggles must neither add nor drop rows: three child views remain.
        assertEquals(3, screen.recyclerView.getChildCount());
    }
}

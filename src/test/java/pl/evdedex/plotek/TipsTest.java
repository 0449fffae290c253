/*
 * Checks the live feed's tips and the rating prompt across two launches of MainActivity. tips
 * picks the tab's entries of article type 2001 and returns their tip names in feed order. The
 * rating counter is seeded in shared preferences, a tip is tapped and another closed, then a
 * relaunch checks that the closed tip stays gone and that the prompt appears and refuses a rating
 * with no stars.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;

import app.article.BaseLiveStreamFragment;
import app.ui.feed.TipViewHolder;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.MainActivity;

/**
 * Tips at the top of the live feed until closed, the cross promotion tip leading to the store, and
 * the rate-the-app prompt once the feed has loaded often enough.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TipsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    static List<String> tips(BaseLiveStreamFragment tab) {
        List<String> tips = new ArrayList<>();
        // Order follows tab.entries, so the list comparisons below also check where each tip sits.
        for (EntryItem e : tab.entries) {
            if (e.getArticleType() == 2001) {
                tips.add(e.getTip().getName());
            }
        }
        return tips;
    }

    @Test
    public void showsTipsUntilClosedAndAsksForARating() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Seeding the counter at 6 makes the first launch the seventh load and the relaunch the
        // eighth, the one at which the prompt is expected to show.
        app.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).edit().putInt("numOfAccess", 6).apply();
        MainActivity main = FeedTest.launch();
        BaseLiveStreamFragment live = FeedTest.tab(main, 0);
        assertEquals(List.of("Na skróty", "Widok kompaktowy", "Nasze aplikacje"), tips(live));
        AppDriver.show("tips", main);

        ((TipViewHolder) live.feedRecycler.findViewHolderForAdapterPosition(2)).rootView.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id=com.example.news&"));
        ((TipViewHolder) live.feedRecycler.findViewHolderForAdapterPosition(1)).closeIcon.performClick();
        assertEquals(List.of("Na skróty", "Nasze aplikacje"), tips(live));
        // the seventh loaded feed: no prompt yet
        assertEquals(7, app.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).getInt("numOfAccess", 0));
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The first activity is finished before the relaunch, so the new one must get the closed
        // tip and the counter from what the first stored.
        main.finish();

        MainActivity again = FeedTest.launch();
        // The relaunched feed loads in the background, so the names are compared only once exactly
        // two tips are there.
        AppDriver.waitFor("the tips", 10000, () -> tips(FeedTest.tab(again, 0)).size() == 2);
        // Lets queued work run so the latest dialog is read after the feed has loaded.
        AppDriver.idle(300);
        assertEquals(List.of("Na skróty", "Nasze aplikacje"), tips(FeedTest.tab(again, 0)));
        Dialog rating = ShadowDialog.getLatestDialog();
        AppDriver.show("rating", again);
        assertTrue(rating.isShowing());
        assertTrue(AppDriver.texts(again).contains(app.getString(R.string.rate_prompt)));
        // "Oceń" with no star chosen asks for one and keeps the prompt
        ((AlertDialog) rating).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Wybierz ocenę, zaznaczając gwiazdki", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());
    }
}

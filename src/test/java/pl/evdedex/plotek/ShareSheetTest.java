/*
 * Drives an article page through its share sheet, with the remote configuration seeded first and
 * the page launched from the intent ArticleActions builds for one entry. open presses the share
 * button and returns the sheet's view once it has slid up, tap sends real touch events at a view's
 * centre, and sheet finds the ShareSheetFragment among the page's fragments. The copy-link check
 * and the share-intent check run on the same page, so the sheet has to close after the copy before
 * open is called again. Frames are paused before each test, so the slide-up and queued clicks wait
 * for AppDriver.advance.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import app.article.ShareSheetFragment;
import app.core2.ArticleActions;
import config.ConfigContainer;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;

/**
 * Sharing from an article page: the share button opens the share sheet with its targets, a tap on
 * "copy link" copies the article's link, and one on "other apps" shares the short link that the
 * short-link API made from the article's link (dynamic links are on in the remote configuration).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareSheetTest {

    /**
     * The server is started once for the class; the short-link map that the last assertion reads
     * hangs off it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void sharesTheShortLink() throws Exception {
        // the remote configuration, as fetched, turns dynamic links on
        PlotekApplication.getAppComponent().g.f.d(new ConfigContainer(
                new JSONObject().put("dynamic_links_enabled", "true").put("api_key", "key"),
                new Date(), new JSONArray(), new JSONObject()));
        // The entry's url is what both checks compare against: it is copied as is, and it is
        // looked up as a value in the server's short-link map.
        EntryItem entry = new EntryItem();
        entry.setXx("a102");
        entry.setArticleType(7);
        entry.setSectionId("slive");
        entry.setTitle("Rada miasta przyjęła budżet na przyszły rok");
        entry.setUrl("https://news.example/a102");
        Intent intent = new ArticleActions(new View(RuntimeEnvironment.getApplication()), "live")
                .createArticleIntent(entry, null, true, "akt");
        ArticlesDetailsContainerActivity page = AppDriver.launch(ArticlesDetailsContainerActivity.class, intent);
        // Waits for the article's body text so the share button belongs to a loaded article.
        ArticlePageTest.settle(page, "the article", () -> AppDriver.texts(page).contains("Wreszcie tramwaje."));

        View sheet = open(page);
        AppDriver.show("share-sheet", page);
        // All five target rows are checked by id for visibility; the labels, including the cancel
        // text, are then checked as on-screen text.
        for (int id : new int[] {R.id.copy_link_container, R.id.facebook_container, R.id.email_container,
                R.id.sms_container, R.id.others_container}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }
        assertTrue(AppDriver.texts(page).containsAll(List.of("Kopiuj link", "E-mail", "Facebook", "SMS", "Inne aplikacje", "Anuluj")));

        // Dispatched touches, unlike performClick, go through hit testing, so a covered or
        // off-screen row would fail here.
        tap(sheet.findViewById(R.id.copy_link_container));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://news.example/a102", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // open is called again only once no ShareSheetFragment is left, otherwise sheet could hand
        // back the closing one.
        ArticlePageTest.settle(page, "the sheet closed", () -> sheet(page) == null);

        tap(open(page).findViewById(R.id.others_container));
        // The share is started only after the short link comes back, so the test waits until an
        // activity start is recorded.
        ArticlePageTest.settle(page, "the share", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Passes only if some key the server handed out for the article's URL appears in the text
        // as baseUrl + "s/" + key; for key abc, the text must contain baseUrl followed by s/abc.
        assertTrue(text, AppDriver.server.shortLinks.entrySet().stream().anyMatch(link -> link.getValue()
                .equals("https://news.example/a102") && text.contains(AppDriver.server.baseUrl + "s/" + link.getKey())));
    }

    static View open(ArticlesDetailsContainerActivity page) throws Exception {
        page.findViewById(R.id.share_button).performClick();
        // Both the fragment and its view must exist; the fragment alone can be attached before its
        // view is created.
        ArticlePageTest.settle(page, "the share sheet", () -> sheet(page) != null && sheet(page).getView() != null);
        // the sheet slides up as the frames run
        AppDriver.advance(500);
        return sheet(page).getView();
    }

    /** Taps the view as a finger does, at its centre in its window. */
    static void tap(View view) {
        // Window coordinates are used because the events go to the root view, which routes them
        // down to the child; a row 200 px wide at x=40 is hit at x=140.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a plain tap, so the view's click
        // handling fires.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the click runs with the next frame
        AppDriver.advance(100);
    }

    static ShareSheetFragment sheet(ArticlesDetailsContainerActivity page) {
        // Returns the first ShareSheetFragment, or null when none is attached; the waits use this
        // as the open and closed signal.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareSheetFragment) {
                return (ShareSheetFragment) f;
            }
        }
        return null;
    }
}

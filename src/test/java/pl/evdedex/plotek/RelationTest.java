/*
 * Tests a live relation screen fed from the test server's relation data. The first test opens r601
 * from the first feed tab and waits for its notes. It then puts a new note at the head of the
 * served list and pauses and resumes the last activity so the screen loads again. The second
 * empties the served notes, opens the relation through the intent ArticleActions builds, then
 * serves one note and resumes. Both change AppDriver.server.relations in place and restore it in a
 * finally block, so later tests see the served notes unchanged.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.App;
import app.article.BaseLiveStreamFragment;
import app.article.RelationFragment;
import app.core.EntryRepository;
import app.core2.ArticleActions;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;
import pl.evdedex.plotek.view.MainActivity;

/** A live relation opened from the feed: its notes, and a new note on coming back to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void newProcess() {
        AppDriver.newProcess();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheNotesAndTheNewOnes() throws Exception {
        MainActivity main = FeedTest.launch();
        BaseLiveStreamFragment live = FeedTest.tab(main, 0);
        // r601's position in the live tab's feed; it is scrolled to first so that a holder exists
        // for the click.
        int position = FeedTest.ids(live).indexOf("r601");
        live.feedRecycler.scrollToPosition(position);
        AppDriver.idle(100);
        live.feedRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The cast fails if the click started any screen other than the article container.
        ArticlesDetailsContainerActivity page = (ArticlesDetailsContainerActivity) AppDriver.follow(main);
        AppDriver.waitFor("the notes", 10000,
                () -> AppDriver.texts(page).contains("Lokale wyborcze zostały zamknięte."));
        AppDriver.show("relation", page);
        // instantiateItem on the current page gives back the fragment already made for it, not a
        // new one.
        RelationFragment relation = (RelationFragment) page.pagerAdapter.instantiateItem(page.viewPager, page.viewPager.getCurrentItem());
        assertEquals(9, relation.notes.size()); // the title, 7 notes, the swipe hint

        List<Object> notes = (List<Object>) ((Map<String, Object>) AppDriver.server.relations.get("r601")).get("relationNotes");
        // Added at index 0, the head of the served note list.
        notes.add(0, Map.of("xx", "9008", "n", 8L, "d", 1797326400000L, "b", "<p>Komisja ogłosiła wyniki.</p>", "i", false));
        try {
            // Pausing and resuming the last activity is what makes the screen ask for its notes
            // again.
            AppDriver.last.pause().resume();
            AppDriver.waitFor("the new note", 10000, () -> AppDriver.texts(page).contains("Komisja ogłosiła wyniki."));
        } finally {
            // Removed in finally, so the served relation keeps its original notes even if the wait
            // times out.
            notes.remove(0);
        }
        AppDriver.show("relation-new", page);
        // One more item than before, and the toast announcing the new note is shown.
        assertEquals(10, relation.notes.size());
        assertTrue(relation.newArticleToast.isShown());
    }

    /** A relation with no notes yet, opened from the bookmarks (no swipe hint), gets its first note. */
    @Test
    @SuppressWarnings("unchecked")
    public void showsTheFirstNoteOfARelationWithoutNotes() throws Exception {
        // The live category is loaded from page 0 through the content repository, and the wait
        // polls the entry store until r601 is in it.
        EntryRepository store = App.getComponent().entryRepositoryProvider.get();
        App.getComponent().contentRepositoryProvider.get().loadCategoryPage("live", "live", 0, false);
        AppDriver.waitFor("the live feed", 10000,
                () -> store.loadEntries("live", null, false).stream().anyMatch(e -> "r601".equals(e.getXx())));
        EntryItem r601 = store.loadEntries("live", null, false).stream().filter(e -> "r601".equals(e.getXx())).findFirst().get();
        List<Object> notes = (List<Object>) ((Map<String, Object>) AppDriver.server.relations.get("r601")).get("relationNotes");
        // A copy of the served notes, put back in finally whatever the test's outcome.
        List<Object> served = new ArrayList<>(notes);
        notes.clear();
        try {
            // The intent is built by ArticleActions for the r601 entry, with a bare View as its
            // only view.
            Intent intent = new ArticleActions(new View(RuntimeEnvironment.getApplication()), "live")
                    .createArticleIntent(r601, null, true, "akt");
            ArticlesDetailsContainerActivity page = AppDriver.launch(ArticlesDetailsContainerActivity.class, intent);
            RelationFragment relation = (RelationFragment) page.pagerAdapter.instantiateItem(page.viewPager, 0);
            // With no notes the relation holds a single item, the title, and no swipe hint.
            AppDriver.waitFor("the relation without notes", 10000, () -> !relation.loading && relation.notes.size() == 1);

            // The last served note is put back as the only one.
            notes.add(served.get(served.size() - 1));
            AppDriver.last.pause().resume();
            AppDriver.waitFor("the first note", 10000, () -> AppDriver.texts(page).contains("Rozpoczynamy relację z dnia wyborów."));
            // The title and the one note.
            assertEquals(2, relation.notes.size());
        } finally {
            notes.clear();
            notes.addAll(served);
        }
    }
}

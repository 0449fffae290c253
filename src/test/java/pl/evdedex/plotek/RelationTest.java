package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.article.BaseLiveStreamFragment;
import app.article.RelationFragment;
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

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheNotesAndTheNewOnes() throws Exception {
        MainActivity main = FeedTest.launch();
        BaseLiveStreamFragment live = FeedTest.tab(main, 0);
        int position = FeedTest.ids(live).indexOf("r601");
        live.feedRecycler.scrollToPosition(position);
        AppDriver.idle(100);
        live.feedRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ArticlesDetailsContainerActivity page = (ArticlesDetailsContainerActivity) AppDriver.follow(main);
        AppDriver.waitFor("the notes", 10000,
                () -> AppDriver.texts(page).contains("Lokale wyborcze zostały zamknięte."));
        AppDriver.show("relation", page);
        RelationFragment relation = (RelationFragment) page.pagerAdapter.instantiateItem(page.viewPager, page.viewPager.getCurrentItem());
        assertEquals(9, relation.notes.size()); // the title, 7 notes, the swipe hint

        List<Object> notes = (List<Object>) ((Map<String, Object>) AppDriver.server.relations.get("r601")).get("relationNotes");
        notes.add(0, Map.of("xx", "9008", "n", 8L, "d", 1797326400000L, "b", "<p>Komisja ogłosiła wyniki.</p>", "i", false));
        try {
            AppDriver.last.pause().resume();
            AppDriver.waitFor("the new note", 10000, () -> AppDriver.texts(page).contains("Komisja ogłosiła wyniki."));
        } finally {
            notes.remove(0);
        }
        AppDriver.show("relation-new", page);
        assertEquals(10, relation.notes.size());
        assertTrue(relation.newArticleToast.isShown());
    }
}

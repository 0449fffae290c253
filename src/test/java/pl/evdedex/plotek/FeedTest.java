package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.article.BaseLiveStreamFragment;
import app.article.PullToRefreshListener;
import app.ui.feed.ArticleViewHolder;
import io.realm.Realm;
import pl.evdedex.plotek.model.PushCustomData;
import push.PushSaveTransaction;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.MainActivity;

/** The main screen: a tab per selected category, each a feed of the content server's items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    /**
     * Starts the main screen with the intent SplashActivity.openMainScreen builds. The pager lays
     * out its feeds once the first load is stored: feeds built earlier are not told of it (see
     * the report), so the test lets the network answer first.
     */
    static MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.last = controller;
        controller.create();
        AppDriver.waitFor("the first load", 10000,
                () -> Realm.getDefaultInstance().where(EntryItem.class).equalTo("xx", "a104").count() > 0);
        MainActivity main = controller.start().postCreate(null).resume().visible().get();
        AppDriver.waitFor("the live feed", 10000, () -> ids(tab(main, 0)).contains("a104"));
        return main;
    }

    static BaseLiveStreamFragment tab(MainActivity main, int position) {
        return (BaseLiveStreamFragment) main.pagerAdapter.instantiateItem(main.viewPager, position);
    }

    static List<String> ids(BaseLiveStreamFragment tab) {
        List<String> ids = new ArrayList<>();
        for (EntryItem e : tab.entries) {
            ids.add(e.getXx());
        }
        return ids;
    }

    @Test
    public void showsTheServersItemsInTheTabs() throws Exception {
        for (int i = 0; i < 12; i++) {
            Realm.getDefaultInstance().executeTransaction(new PushSaveTransaction(new PushCustomData(), "p" + i, "Push " + i, 0));
        }
        MainActivity main = launch();
        assertEquals("9+", main.pushHistoryBadge.getText().toString());
        AppDriver.waitFor("the low-image-quality bar", 10000, () -> AppDriver.texts(main).contains("Zmień"));
        AppDriver.show("feed-live", main);
        List<String> texts = AppDriver.texts(main);
        // the low-image-quality bar stands at the bottom of the main content
        assertTrue(texts.toString(), texts.containsAll(List.of("Wczytano zdjęcia w niskiej jakości", "Zmień")));
        assertEquals(main.mainContent.getHeight(), main.mainContent.getChildAt(main.mainContent.getChildCount() - 1).getBottom());
        assertTrue(texts.toString(), texts.containsAll(List.of("NAJNOWSZE", "SPORT", "GALERIE")));
        assertTrue(texts.toString(), texts.contains("Wybory samorządowe: relacja na żywo"));
        BaseLiveStreamFragment live = tab(main, 0);
        Set<Integer> kinds = new TreeSet<>();
        for (int i = 0; i < live.entryAdapter.getItemCount(); i++) {
            kinds.add(live.entryAdapter.getItemViewType(i));
        }
        // article, gallery, video, relation note, day summary, main topic, tip, advert slot, loading
        assertTrue(kinds.toString(), kinds.containsAll(List.of(1, 5, 10, 1007, 1009, 1011, 2001, 1010, 1001)));
        main.viewPager.setCurrentItem(1);
        AppDriver.waitFor("the sport feed", 10000, () -> ids(tab(main, 1)).contains("s110"));
        AppDriver.idle(200);
        AppDriver.show("feed-sport", main);
        assertTrue(AppDriver.texts(main).contains("Reprezentacja zna rywali w eliminacjach"));
        main.viewPager.setCurrentItem(2);
        AppDriver.waitFor("the gallery feed", 10000, () -> ids(tab(main, 2)).contains("g208"));
        AppDriver.idle(200);
        AppDriver.show("feed-gallery", main);
        assertTrue(AppDriver.texts(main).contains("Zima w górach: galeria"));
    }

    /**
     * Pulled to refresh while scrolled down, the feed takes in only the new article, below the
     * tip at the top, and the toast counts it; a tap on the toast goes back to the top.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void refreshAddsOnlyTheNewArticleAndTellsOfIt() throws Exception {
        MainActivity main = launch();
        BaseLiveStreamFragment live = tab(main, 0);
        live.feedRecycler.scrollToPosition(12);
        AppDriver.idle(200);
        int before = live.entries.size();
        List<Object> feed = (List<Object>) AppDriver.server.feeds.get("live");
        feed.add(4, Map.of("xx", "a100", "articleType", 1L, "feedTypeId", "article", "title", "Nowy artykuł",
                "date", 1797340000000L, "sectionId", "slive", "category", "Kraj", "url", "https://news.example/a100"));
        try {
            ((PullToRefreshListener) live.entryAdapter.listener).onRefresh();
            AppDriver.waitFor("the new article", 10000, () -> ids(live).contains("a100"));
        } finally {
            feed.remove(4);
        }
        AppDriver.idle(200);
        assertEquals(before + 1, live.entries.size());
        assertEquals(1, ids(live).indexOf("a100"));
        assertTrue(live.newArticleToast.isShown());
        assertEquals("1 nowy artykuł", live.newArticleToast.getText().toString());
        AppDriver.show("feed-refreshed", main);
        live.newArticleToast.performClick();
        AppDriver.idle(500);
        assertFalse(live.newArticleToast.isShown());
        assertEquals(0, ((LinearLayoutManager) live.layoutManager).findFirstVisibleItemPosition());
    }

    /** An article row bound again to an item without a category shows no category of the item before. */
    @Test
    public void aReboundArticleRowWithoutACategoryShowsNone() throws Exception {
        // The list style whose article rows are ArticleViewHolder.
        RuntimeEnvironment.getApplication().getSharedPreferences("PLOTEK_SETTINGS_SERVICE", 0).edit()
                .putInt("view_style_key", 2).commit();
        BaseLiveStreamFragment live = tab(launch(), 0);
        int position = ids(live).indexOf("a103");
        live.feedRecycler.scrollToPosition(position);
        AppDriver.idle(200);
        ArticleViewHolder row = (ArticleViewHolder) live.feedRecycler.findViewHolderForAdapterPosition(position);
        assertEquals("KRAJ", row.category.getText().toString());
        EntryItem item = new EntryItem(1);
        item.setFeedTypeId("article");
        item.setTitle("Bez kategorii");
        row.bind(item, "live", false, live.entryAdapter);
        assertEquals(View.GONE, row.category.getVisibility());
    }

    /** The more button of a live relation row opens the share sheet of its relation. */
    @Test
    public void theMoreButtonOfARelationRowSharesIt() throws Exception {
        MainActivity main = launch();
        BaseLiveStreamFragment live = tab(main, 0);
        int position = ids(live).indexOf("r602");
        live.feedRecycler.scrollToPosition(position);
        AppDriver.idle(200);
        live.feedRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.more).performClick();
        AppDriver.idle(200);
        assertTrue(main.dialogFragment.isAdded());
        assertEquals("r602", main.dialogFragment.entry.getXx());
    }

    /** Scrolled to the end, the feed asks for the page after the articles it holds, then stops. */
    @Test
    public void pagesByDownloadedArticlesUntilTheFeedEnds() throws Exception {
        MainActivity main = launch();
        BaseLiveStreamFragment live = tab(main, 0);
        RecyclerView list = live.feedRecycler;
        list.scrollToPosition(live.entries.size() - 1);
        AppDriver.waitFor("the second page", 10000, () -> ids(live).contains("a107"));
        list.scrollToPosition(live.entries.size() - 1);
        AppDriver.waitFor("the loading row to go", 10000,
                () -> !"loading".equals(live.entries.get(live.entries.size() - 1).getFeedTypeId()));
        List<String> ids = ids(live);
        assertEquals("a107", ids.get(ids.size() - 1));
        ids.removeIf(id -> id == null);
        assertEquals(ids.toString(), ids.size(), new TreeSet<>(ids).size());
    }
}

package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import app.App;
import app.core.EntryRepository;
import app.core.FontSizeSettings;
import app.core2.ArticleActions;
import app.core2.ViewUtils;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;

/**
 * An article page opened the way a feed item's click opens it: the live feed is loaded from the
 * content server, and the intent ArticleActions builds for one of its articles starts the pager.
 * The page shows the article's blocks in the chosen font size and sends its page view; moving to
 * the next page sends that page's view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class ArticlePageTest {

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
    public void showsTheArticleBlocksAndSendsItsPageView() throws Exception {
        // the font size picked in the settings, as the font size dialog keeps it
        FontSizeSettings sizes = App.getComponent().fontSizeSettingsProvider.get();
        sizes.selectedFontSize = sizes.fontSizes.get(3);
        EntryRepository store = App.getComponent().entryRepositoryProvider.get();
        App.getComponent().contentRepositoryProvider.get().loadCategoryPage("live", "live", 0, false);
        AppDriver.waitFor("the live feed", 10000, () -> store.loadEntries("live", null, false).size() > 5);
        List<EntryItem> entries = store.loadEntries("live", null, false);
        EntryItem a103 = entries.stream().filter(e -> "a103".equals(e.getXx())).findFirst().get();
        int views = AppDriver.server.pageViews.size();

        Intent intent = new ArticleActions(new View(RuntimeEnvironment.getApplication()), "live")
                .createArticleIntent(a103, null, false, "akt");
        Activity page = AppDriver.launch(ArticlesDetailsContainerActivity.class, intent);
        settle(page, "the article's blocks",
                () -> AppDriver.texts(page).contains("Wyższe mandaty za przekroczenie prędkości"));
        AppDriver.advance(100);
        AppDriver.show("article", page);

        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("Co się zmieni"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Chcemy, żeby na drogach")));
        settle(page, "the page view", () -> AppDriver.server.pageViews.size() > views);
        assertTrue(AppDriver.server.pageViews.get(views).contains("a103"));
        float expected = page.getResources().getDimension(R.dimen.article_content) + ViewUtils.dpToPx(6);
        TextView quote = find(page.getWindow().getDecorView(), "Chcemy, żeby na drogach było bezpieczniej - mówi rzecznik ministerstwa.");
        assertEquals(expected, quote.getTextSize(), 0.5f);

        // another size picked in the page's font dialog: the open page lays its text out in it
        View root = quote;
        while (root.findViewById(R.id.font_button) == null) {
            root = (View) root.getParent();
        }
        root.findViewById(R.id.font_button).performClick();
        AppDriver.advance(100);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        float small = page.getResources().getDimension(R.dimen.article_content) + ViewUtils.dpToPx(-2);
        settle(page, "the smaller text", () -> Math.abs(find(page.getWindow().getDecorView(),
                "Chcemy, żeby na drogach było bezpieczniej - mówi rzecznik ministerstwa.").getTextSize() - small) < 0.5f);
        AppDriver.show("article-small", page);

        ArticlesDetailsContainerActivity pager = (ArticlesDetailsContainerActivity) page;
        pager.viewPager.setCurrentItem(pager.currentPosition + 1);
        String next = pager.entries.get(pager.currentPosition).getXx();
        settle(page, "the next page's view", () -> AppDriver.server.pageViews.get(AppDriver.server.pageViews.size() - 1).contains(next));
    }

    /** An entry of a type without a page of its own (a quiz) opens as a plain article. */
    @Test
    public void opensAnEntryOfAnotherTypeAsAnArticle() throws Exception {
        EntryItem entry = new EntryItem(13);
        entry.setXx("a102");
        entry.setSectionId("slive");
        entry.setTitle("Rada miasta przyjęła budżet na przyszły rok");
        Intent intent = new ArticleActions(new View(RuntimeEnvironment.getApplication()), "live")
                .createArticleIntent(entry, null, true, "akt");
        Activity page = AppDriver.launch(ArticlesDetailsContainerActivity.class, intent);
        settle(page, "the article", () -> AppDriver.texts(page).contains("Najwięcej pieniędzy trafi na komunikację."));
    }

    /**
     * Moves the clock on until the condition holds: the article's next-article arrows animate
     * without end, so frames run only as the clock moves (the choreographer is paused).
     */
    static void settle(Activity page, String what, java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                AppDriver.show("timeout", page);
                throw new AssertionError("timed out waiting for " + what);
            }
            AppDriver.advance(20);
        }
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

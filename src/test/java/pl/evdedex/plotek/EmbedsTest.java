/*
 * Opens one article and checks that its embeds appear. An EntryItem for a101 is turned into a page
 * intent by ArticleActions.createArticleIntent and launched in ArticlesDetailsContainerActivity.
 * ArticlePageTest.settle then waits until the tweet's text is on screen. After that, the texts of
 * the Facebook and Instagram posts are checked in the view texts, and the web embed is checked in
 * the HTML its WebView was given. Frames are paused before each test and AppDriver.newProcess runs
 * after each one. The tall qualifier leaves room for every embed on one screen.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
import org.robolectric.shadows.ShadowChoreographer;

import app.core2.ArticleActions;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;

/**
 * The embeds of an article: the tweet is read through the app's Twitter client from the Twitter
 * API stand-in, the Facebook and Instagram posts show their author and message, and the web embed
 * loads its HTML into a web view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class EmbedsTest {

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
        // While frames are paused, frame callbacks wait for the test to move time forward, as the
        // settle step and AppDriver.advance do.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void showsTweetsPostsAndWebEmbeds() throws Exception {
        EntryItem entry = new EntryItem();
        entry.setXx("a101");
        entry.setArticleType(1);
        entry.setSectionId("slive");
        entry.setTitle("Nowe przepisy drogowe od stycznia");
        // A bare View on the application context is enough for ArticleActions here. The intent it
        // returns is launched unchanged.
        Intent intent = new ArticleActions(new View(RuntimeEnvironment.getApplication()), "live")
                .createArticleIntent(entry, null, true, "akt");
        ArticlesDetailsContainerActivity page = AppDriver.launch(ArticlesDetailsContainerActivity.class, intent);
        // The tweet is the embed the test waits on; the other embeds are only checked once it is
        // there.
        ArticlePageTest.settle(page, "the tweet", () -> AppDriver.texts(page)
                .contains("Od stycznia nowe przepisy drogowe. Sprawdź, co się zmieni."));
        AppDriver.advance(100);
        AppDriver.show("embeds", page);

        List<String> texts = AppDriver.texts(page);
        for (String shown : new String[] {"Urząd Miasta", "Zobaczcie, co zmienia się od stycznia.", "zimowe.kadry",
                "Pierwszy śnieg na szlaku."}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Web embed content is not a view text, so it is read from the HTML handed to the web
        // view.
        assertTrue(webData(page.getWindow().getDecorView()).contains("Osadzony materiał z serwisu miejskiego."));
    }

    /**
     * Walks the view tree depth first. For each WebView it appends the data of both the last
     * loadData and the last loadDataWithBaseURL call. A view with neither call adds nothing, so
     * the result is empty when there is no WebView.
     */
    static String webData(View view) {
        StringBuilder data = new StringBuilder();
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
            data.append(shadowOf((WebView) view).getLastLoadData().data);
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            data.append(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                data.append(webData(((ViewGroup) view).getChildAt(i)));
            }
        }
        return data.toString();
    }
}

/*
 * Checks the photo story screen in two tests. The first opens a story link through LinkOpenTest,
 * launches the article page from the intent the link screen starts, and taps the header until it
 * starts the photo story. The second builds that screen's intent itself from the p401 article JSON
 * the test server serves and an EntryItem. It then pages to the second slide, checks the title and
 * analytics hits, opens the gallery from a slide's photo, and shares through the share sheet.
 * AppDriver.newProcess is called after each test.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.GoogleAnalyticsTrackers;

import com.bluelinelabs.logansquare.LoganSquare;

import java.net.URL;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;
import pl.evdedex.plotek.view.GalleryActivity;
import pl.evdedex.plotek.view.PhotoStoryActivity;

/**
 * The photo story of the served article p401, opened with the intent the article's slides button
 * builds: pages through the slides, each reported, a slide's image opens the gallery, share works.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoStoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    @Test
    public void opensTheSlidesFromALinkedStory() throws Exception {
        // The link arrives as an ACTION_VIEW intent; waitForStart gives back the intent the link
        // screen goes on to start.
        Activity link = LinkOpenTest.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/7/56,sgallery,p401.html")));
        Intent start = LinkOpenTest.waitForStart(link);
        // frames paused only now: a paused frame would hold back the link screen's result behind its layout
        ShadowChoreographer.setPaused(true);
        Activity page = AppDriver.launch(ArticlesDetailsContainerActivity.class, start);
        // With frames paused, the page is moved on through AppDriver.advance before its fragment
        // is read.
        AppDriver.advance(300);
        // The story must be the first fragment of the page; the cast fails if another fragment
        // comes first.
        app.article.ArticleFragment2 story = (app.article.ArticleFragment2) ((ArticlesDetailsContainerActivity) page)
                .getSupportFragmentManager().getFragments().get(0);
        // Waits until the header has a height, that is, until it has been laid out, before it is
        // shown and tapped.
        ArticlePageTest.settle(page, "the header", () -> story.photoInfoLayout.getHeight() > 0);
        AppDriver.show("photostory-link", page);
        // the first tap sets the header's slides action, which the next one runs
        story.photoInfoLayout.performClick();
        story.photoInfoLayout.performClick();
        // getNextStartedActivity hands back the started intent and takes it off the shadow's
        // queue; a null here would fail at getComponent.
        Intent slides = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoStoryActivity.class.getName(), slides.getComponent().getClassName());
    }

    @Test
    public void pagesThroughTheSlides() throws Exception {
        // The article is parsed with LoganSquare straight from the server's URL for p401, so the
        // slides are the served ones.
        Article article = LoganSquare.parse(
                new URL(AppDriver.server.baseUrl + "article/sgallery/p401/56").openStream(), Article.class);
        EntryItem entry = new EntryItem();
        entry.setXx("p401");
        entry.setTitle(article.getTitle());
        // This URL is what the share text must carry at the end of the test.
        entry.setUrl("https://news.example/p401");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoStoryActivity.class);
        // Both the slides and the entry are wrapped with Parceler under the keys the screen reads.
        intent.putExtra("slides_key", Parcels.wrap(article.getPhotoStorySlides()));
        intent.putExtra("entry_item_key", Parcels.wrap(entry));
        // The first tracker's hit count is taken before launch, so the later check counts only the
        // hits this screen adds.
        int views = GoogleAnalyticsTrackers.getInstance(RuntimeEnvironment.getApplication()).trackers.get(0).hits.size();
        PhotoStoryActivity story = AppDriver.launch(PhotoStoryActivity.class, intent);
        AppDriver.idle(300);
        AppDriver.show("photostory", story);
        assertTrue(AppDriver.texts(story).contains("Początek"));

        story.viewPager.setCurrentItem(1);
        AppDriver.idle(300);
        // Page index 1 is the second slide: the title counts from one, and the served story has
        // three slides.
        assertEquals("Slajd 2 z 3", story.toolbar.getTitle().toString());
        assertTrue(AppDriver.texts(story).contains("Leczenie"));
        // Two more hits than before launch, one for each slide seen so far.
        assertEquals(views + 2, GoogleAnalyticsTrackers.trackers.get(0).hits.size());
        AppDriver.show("photostory-2", story);

        // A pager may hold neighbouring pages as children too, so the slide titled "Leczenie" is
        // searched for rather than taken by index.
        for (int i = 0; i < story.viewPager.getChildCount(); i++) {
            View slide = story.viewPager.getChildAt(i);
            if (slide.findViewById(R.id.title) != null && ((android.widget.TextView) slide.findViewById(R.id.title))
                    .getText().toString().equals("Leczenie")) {
                slide.findViewById(R.id.photo_container).performClick();
            }
        }
        AppDriver.idle(100);
        Intent gallery = shadowOf(story).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery receives the slide's zero-based index, 1 for the second slide.
        assertEquals(1, gallery.getIntExtra("selected_image_key", -1));

        story.shareButton.performClick();
        AppDriver.idle(300);
        // The share sheet is found among the fragments by its type; get() throws if it was never
        // shown.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                story.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof app.article.ShareSheetFragment).findFirst().get();
        // The others entry of the sheet must start a system chooser that wraps the send intent.
        sheet.getDialog().findViewById(R.id.others_container).performClick();
        AppDriver.idle(300);
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://news.example/p401"));
    }
}

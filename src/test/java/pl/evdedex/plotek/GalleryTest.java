/*
 * Checks the photo gallery in three ways. First, a GalleryClickListener on a bare activity opens
 * GalleryActivity on the second of three images, and the test pages forward, jumps back through
 * the miniature strip, toggles the info panel and closes. Second, the gallery category is loaded,
 * article g201 is opened, and the second photo of its grid is tapped. Third, the gallery is
 * launched with an empty image list, and it must finish at once. Image URLs point at
 * AppDriver.server's base URL, and AppDriver.newProcess runs after each test.
 */
package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.GoogleAnalyticsTrackers;
import app.article.adapter.GalleryClickListener;
import app.article.adapter.PhotoGalleryAdapter;
import app.article.PhotoArticleFragment;
import app.article.holder.GalleryViewHolder;
import app.App;
import app.core.EntryRepository;
import app.core2.ArticleActions;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ArticlesDetailsContainerActivity;
import pl.evdedex.plotek.view.GalleryActivity;

/**
 * The photo gallery as an article's photo row opens it: pages, the miniature strip follows and
 * selects, a tap on the photo hides and shows the info panel; an empty list closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    @Test
    public void pagesThroughTheImages() throws Exception {
        ArrayList<ArticleImage> images = new ArrayList<>();
        // Images are numbered 1 to 3, so the titles "Zdjęcie 1" to "Zdjęcie 3" sit at pager
        // positions 0 to 2.
        for (int i = 1; i <= 3; i++) {
            ArticleImage image = new ArticleImage();
            image.setImageUrl(AppDriver.server.baseUrl + "img/g201_" + i + ".png");
            image.setTitle("Zdjęcie " + i);
            image.setDescription("Opis zdjęcia " + i);
            image.setAuthor("Fot. Redakcja");
            images.add(image);
        }
        // A plain Activity hosts the click, so that AppDriver.follow can take from it the gallery
        // the click starts.
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        // The gallery must open on index 1, the second image, so its title is "Zdjęcie 2" and
        // miniature 1 is selected.
        new GalleryClickListener(new PhotoGalleryAdapter(images, article, false, "g201"), 1, 0)
                .onClick(new View(article));
        GalleryActivity gallery = (GalleryActivity) AppDriver.follow(article);
        AppDriver.idle(300);
        AppDriver.show("gallery", gallery);
        assertEquals("Zdjęcie 2", gallery.photoTitle.getText().toString());
        assertEquals(1, gallery.miniatureAdapter.selectedPosition);

        // The first tracker's hit count is read before paging, so the assertion below can require
        // exactly one more hit for one page change.
        int views = GoogleAnalyticsTrackers.trackers.get(0).hits.size();
        gallery.pager.setCurrentItem(2);
        AppDriver.idle(100);
        assertEquals("Zdjęcie 3", gallery.photoTitle.getText().toString());
        // The description shows the author, then a newline, then the image description.
        assertEquals("Fot. Redakcja\nOpis zdjęcia 3", gallery.photoDescription.getText().toString());
        assertEquals(2, gallery.miniatureAdapter.selectedPosition);
        assertEquals(views + 1, GoogleAnalyticsTrackers.trackers.get(0).hits.size());

        // A tap on miniature 0's photo must move the pager back to the first page and update the
        // title.
        gallery.miniatureList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.photo).performClick();
        AppDriver.idle(100);
        assertEquals(0, gallery.pager.getCurrentItem());
        assertEquals("Zdjęcie 1", gallery.photoTitle.getText().toString());

        // The page tapped is the pager child at the current index. The first tap must make the
        // info panel INVISIBLE, which keeps its space, and the second tap must make it visible
        // again. The test waits 1000 ms before each check.
        gallery.pager.getChildAt(gallery.pager.getCurrentItem()).performClick();
        AppDriver.idle(1000);
        assertEquals(View.INVISIBLE, gallery.infoContainer.getVisibility());
        gallery.pager.getChildAt(gallery.pager.getCurrentItem()).performClick();
        AppDriver.idle(1000);
        assertEquals(View.VISIBLE, gallery.infoContainer.getVisibility());
        AppDriver.show("gallery-info", gallery);

        // isFinishing is checked straight after the click, with no wait.
        gallery.closeIcon.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void opensOnThePhotoTappedInAnArticlesGrid() throws Exception {
        // Only this test pauses frames, so time here moves through AppDriver.advance and settle.
        ShadowChoreographer.setPaused(true);
        EntryRepository store = App.getComponent().entryRepositoryProvider.get();
        // Asks for page 0 of the gallery category, then waits until the repository holds gallery
        // entries before picking g201. get() fails the test if g201 is absent.
        App.getComponent().contentRepositoryProvider.get().loadCategoryPage("gallery", "gallery", 0, false);
        AppDriver.waitFor("the gallery feed", 10000, () -> store.loadEntries("gallery", null, false).size() > 0);
        EntryItem g201 = store.loadEntries("gallery", null, false).stream().filter(e -> "g201".equals(e.getXx())).findFirst().get();
        ArticlesDetailsContainerActivity page = (ArticlesDetailsContainerActivity) AppDriver.launch(ArticlesDetailsContainerActivity.class,
                new ArticleActions(new View(org.robolectric.RuntimeEnvironment.getApplication()), "gallery").createArticleIntent(g201, null, false, "galeria"));
        AppDriver.advance(300);
        // The container can hold more than one fragment, so the one whose entry is g201 is picked
        // by its id.
        PhotoArticleFragment article = (PhotoArticleFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhotoArticleFragment && ((PhotoArticleFragment) f).entryItem.getXx().equals("g201")).findFirst().get();
        // Waits until exactly four items of type 24 are in the article's list.
        ArticlePageTest.settle(page, "the photo grid", () -> article.items.stream().filter(i -> i.getType() == 24).count() == 4);
        // second is the adapter position of the second type-24 item, found by skipping the first.
        // Its holder must be bound before it can be tapped.
        int second = article.items.indexOf(article.items.stream().filter(i -> i.getType() == 24).skip(1).findFirst().get());
        ArticlePageTest.settle(page, "the second photo", () -> article.recyclerView.findViewHolderForAdapterPosition(second) != null);
        AppDriver.show("gallery-grid", page);
        ((GalleryViewHolder) article.recyclerView.findViewHolderForAdapterPosition(second)).galleryImage.performClick();
        GalleryActivity gallery = (GalleryActivity) AppDriver.follow(page);
        AppDriver.advance(300);
        AppDriver.show("gallery-from-grid", gallery);
        assertEquals("Zdjęcie 2", gallery.photoTitle.getText().toString());
    }

    @Test
    public void anEmptyListClosesIt() {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("gallery_images_key", Parcels.wrap(new ArrayList<ArticleImage>()));
        assertTrue(AppDriver.launch(GalleryActivity.class, intent).isFinishing());
    }
}

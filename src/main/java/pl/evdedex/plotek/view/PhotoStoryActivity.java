/*
 * Displays a photo story as swipeable pages. onCreate reads the slide list and the entry from the
 * launching Intent, closes at once when there are no slides, and otherwise sets up the toolbar
 * title, the pager and a share button that appears after a delay. From onStart to onStop the
 * activity is registered on the EventBus and reacts to three event types: a picked image URL opens
 * GalleryActivity at that image, an article config event opens an article once, and a refresh
 * event shows a low-image-quality snackbar. slides, entryItem and currentSlide are shared state
 * read by trackSlideView and by the gallery handler.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.u_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.ArticleConfigFlagHolder;
import app.model.RefreshEvent;
import app.model.StringPair;

import app.di.AppComponent;

import java.util.ArrayList;

import app.core.ImageUrlBuilder;
import app.core.EntryRepository;
import app.core.AppSettings;
import app.core.CommentAuthFlow;

import app.remote.ContentRepository;

import app.core2.AdvertInserter;
import app.core2.ArticleLauncher;
import app.core2.Snackbars;
import app.core2.LinkUtils;

import app.callbacks.BaseActivity;
import app.callbacks.PageChangeListener;
import app.callbacks.BackgroundActionTask;

import app.analytics.PageViewTracker;

import app.pager.PhotoStoryPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.PhotoStorySlide;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

import app.consent.ConsentChecker;

public class PhotoStoryActivity extends BaseActivity {

    public Toolbar toolbar;
    public HackyViewPager viewPager;
    public CoordinatorLayout coordinatorLayout;
    public FloatingActionButton shareButton;

    public static final int INITIAL_INDEX = 0;
    public ArrayList<PhotoStorySlide> slides;
    public int slideCount;
    /**
     * Index into slides. It starts at INITIAL_INDEX, so the first tracking call reports slide 0.
     */
    public int currentSlide = INITIAL_INDEX;
    public ArticleLauncher articleLauncher;
    public EntryItem entryItem = null;

    @Override
    public final void applyTheme(final AppComponent appComponent) {
        // Fills the inherited fields one provider at a time instead of using member injection.
        // pushHandler and articleLauncher both come from the article launcher provider.
        application = (PlotekApplication) appComponent.applicationProvider.get();
        eventBus = (EventBus) appComponent.eventBusProvider.get();
        settings = (ContentRepository) appComponent.contentRepositoryProvider.get();
        final ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) appComponent.imageUrlBuilderProvider.get();
        preferences = (AppSettings) appComponent.appSettingsProvider.get();
        pushHandler = (ArticleLauncher) appComponent.articleLauncherProvider.get();
        analytics = (PageViewTracker) appComponent.pageViewTrackerProvider.get();
        startupTasks = (EntryRepository) appComponent.entryRepositoryProvider.get();
        articleRepository = (CommentAuthFlow) appComponent.commentAuthFlowProvider.get();
        adManager = (ConsentChecker) appComponent.consentCheckerProvider.get();
        articleLauncher = (ArticleLauncher) appComponent.articleLauncherProvider.get();
        final AdvertInserter advertInserter = (AdvertInserter) appComponent.advertInserterProvider.get();
    }

    /**
     * Reports a view of the slide at currentSlide together with the entry's value. slides and
     * entryItem must already be unwrapped, and currentSlide must lie within slides, or get throws.
     */
    public final void trackSlideView() {
        final PhotoStorySlide slide = slides.get(currentSlide);
        analytics.sendPartialPageView(this, "ekran_slajdu_fotostory", "nie dotyczy",
                entryItem.getXx(), slide.getTitle(),
                getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_story);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.photostory_container);
        coordinatorLayout = findViewById(R.id.photostory_root);
        shareButton = findViewById(R.id.fab_share);
        shareButton.setOnClickListener(new u_2(this, 25));

        // Both extras are Parceler-wrapped, so the launcher must put them under these same keys
        // with Parcels.wrap.
        slides = Parcels.unwrap(getIntent().getParcelableExtra("slides_key"));
        entryItem = Parcels.unwrap((getIntent().getParcelableExtra("entry_item_key")));

        // Closes before any view setup when LinkUtils rejects the slide list. The return is needed
        // because the code below calls slides.size() and builds the pager from slides.
        if (LinkUtils.isNullOrEmpty(slides)) {
            finish();
            return;
        }

        slideCount = slides.size();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is a string resource, a space and the total count. For seven slides that
            // is the resource text followed by " 7".
            final String title = getString(R.string.slide_one) + " " + slideCount;
            actionBar.setTitle(title);
        }

        // Keeps one page on each side of the visible one alive, so neighbouring slides are ready
        // when swiped.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 3));
        viewPager.setAdapter(new PhotoStoryPagerAdapter(getSupportFragmentManager(), slides, entryItem));

        // Only a fresh creation reports the opening slide. A recreation with saved state skips it,
        // so a rotation is not counted twice.
        if (savedInstanceState == null) {
            trackSlideView();
        }

        // The share-button task runs 1.5 s after creation. When the stored snackbar flag is unset,
        // a second task runs 2 s after creation on a Handler bound to this main-thread looper.
        shareButton.postDelayed(new BackgroundActionTask(shareButton, 1), 1500);

        if (!preferences.getFlag("photostory_snackbar_key")) {
            new Handler().postDelayed(new BackgroundActionTask(this, 2), 2000);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_font_only, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Returns false for every item, so no menu item, the up arrow included, is handled in this
        // activity.
        return false;
    }

    /**
     * Builds the gallery list only from slides with a non-empty image URL, copying each slide's
     * image fields. It finds the start position by comparing each URL with event.first. Example:
     * with URLs a, empty, b, c and b selected, a raises i to 1, the empty one is skipped, b sets
     * place to 1, and c raises i to 2. The gallery opens at index 1, which is b. When nothing
     * matches, place stays 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final StringPair event) {
        final ArrayList<ArticleImage> images = new ArrayList<>();
        int place = 0;
        int i = 0;
        final String selectedUrl = event.first;

        for (PhotoStorySlide slide : slides) {

            if (!TextUtils.isEmpty(slide.getImageUrl())) {
                final ArticleImage image = new ArticleImage();
                image.setImageUrl(slide.getImageUrl());
                image.setAuthor(slide.getImageAuthor());
                image.setDescription(slide.getImageDescription());
                image.setImageConfig(slide.getImageConfig());
                image.setTitle(slide.getImageTitle());
                image.setDescription(slide.getImageDescription());

                images.add(image);
                if (slide.getImageUrl().equals(selectedUrl)) {
                    place = i;
                } else {
                    ++i;
                }
            }
        }

        final Intent galleryIntent = new Intent(this, GalleryActivity.class);
        galleryIntent.putExtra("gallery_images_key", Parcels.wrap(images));
        galleryIntent.putExtra("selected_image_key", place);
        startActivity(galleryIntent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so the three subscribers receive events only
        // while the screen is started.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ArticleConfigFlagHolder event) {
        // The flag makes the open one-shot per event object. The first delivery opens the article
        // and sets enabled, so later deliveries of the same object do nothing.
        if (!event.enabled) {
            articleLauncher.openArticle(event.config);
            event.enabled = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final RefreshEvent event) {
        Snackbars.showLowImageQualitySnackbar(this, coordinatorLayout, eventBus);
        // Records that the snackbar was shown, right after showing it.
        preferences.markLowQualitySnackbarShown();
    }
}

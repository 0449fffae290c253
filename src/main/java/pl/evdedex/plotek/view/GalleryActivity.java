/*
 * Full-screen photo gallery over a list of ArticleImage passed in the intent. onCreate wires the
 * pager, the optional thumbnail strip, and the click, pre-draw and animation listener objects. It
 * then shows the caption of the starting image and sends one page view. After that, bus events
 * drive the screen: IdHolder changes the current page, ControlsEvent fades the close icon and
 * caption in or out, and RefreshEvent shows the low-quality snackbar. Flags such as infoVisible
 * and animationRunning are read here and shared with the listener objects that receive this
 * activity.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PageViewTracker;
import app.callbacks.BaseActivity;
import app.callbacks.GalleryAnimationListener;
import app.callbacks.GalleryClickListener;
import app.callbacks.PageChangeListener;
import app.ui.PreDrawCallback;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleLauncher;
import app.core2.Snackbars;
import app.di.AppComponent;
import events.ControlsEvent;
import app.model.IdHolder;
import app.model.RefreshEvent;
import app.remote.ContentRepository;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.view.ui.widget.BounceBackViewPager;

import pl.evdedex.plotek.adapter.gallery.GalleryThumbnailsAdapter;
import gallery.PhotoPagerAdapter;

import app.consent.ConsentChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GalleryActivity extends BaseActivity {

    /**
     * Used both as the activity result and as the zero height that collapses the thumbnail strip
     * in single-image mode.
     */
    public static final int DEFAULT_VALUE = 0;
    public BounceBackViewPager pager;
    public TextView photoTitle;
    public TextView photoDescription;
    public TextView expandedTitle;
    public TextView expandedDescription;
    public LinearLayout detailsContainer;
    public LinearLayout expandedContainer;
    public ScrollView descriptionScroll;
    public RelativeLayout infoContainer;
    public ArrayList<ArticleImage> images;
    public ImageView closeIcon;
    public RecyclerView miniatureList;
    public View overlay;
    public GalleryThumbnailsAdapter miniatureAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Index of the shown image in images; it starts from the intent and is updated by IdHolder
     * events.
     */
    public int selectedIndex;
    public boolean infoVisible = true;
    public boolean animationRunning = false;
    public boolean overlayShown = false;
    public boolean controlsHidden = false;
    public Animation infoInAnimation;
    public Animation infoOutAnimation;
    public Animation closeOutAnimation;
    public Animation closeInAnimation;
    public Animation detailsInAnimation;
    public Animation detailsOutAnimation;
    public boolean singleImageMode;
    /**
     * Holds this activity so animateOverlay can load animations with it; it is set in onCreate.
     */
    public GalleryActivity activity;
    public boolean scrolled = false;
    public boolean closing = false;
    /**
     * Overwritten in onCreate by the article_xx extra, which is null rather than "null" when the
     * extra is absent.
     */
    public String articleXx = "null";

    /**
     * Copies each dependency from the component into the BaseActivity fields; eventBus must be set
     * before onCreate registers this activity.
     */
    @Override
    public final void applyTheme(AppComponent component) {
        application = (PlotekApplication) component.applicationProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
        settings = (ContentRepository) component.contentRepositoryProvider.get();
        ImageUrlBuilder urlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        preferences = (AppSettings) component.appSettingsProvider.get();
        pushHandler = (ArticleLauncher) component.articleLauncherProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        articleRepository = (CommentAuthFlow) component.commentAuthFlowProvider.get();
        startupTasks = (EntryRepository) component.entryRepositoryProvider.get();
        adManager = (ConsentChecker) component.consentCheckerProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_gallery);

        closeIcon = (ImageView) findViewById(R.id.close_icon);

        closeIcon.setOnClickListener(new GalleryClickListener(this, 0));

        pager = (BounceBackViewPager) findViewById(R.id.photo_pager);
        photoTitle = (TextView) findViewById(R.id.photo_pager_title);
        photoDescription = (TextView) findViewById(R.id.photo_pager_description);
        expandedTitle = (TextView) findViewById(R.id.photo_pager_expanded_title);
        expandedDescription = (TextView) findViewById(R.id.photo_pager_expanded_description);
        detailsContainer = (LinearLayout) findViewById(R.id.photo_pager_details_container);
        expandedContainer = (LinearLayout) findViewById(R.id.photo_pager_expanded_description_container);
        descriptionScroll = (ScrollView)findViewById(R.id.description_scroll);
        infoContainer = (RelativeLayout) findViewById(R.id.info_container);
        miniatureList = (RecyclerView) findViewById(R.id.photo_miniature_list);
        overlay = findViewById(R.id.overlay);

        LinearLayout detailsLayout = (LinearLayout) findViewById(R.id.photo_pager_details);

        detailsLayout.setOnClickListener(new GalleryClickListener(this, 1));

        eventBus.register(this);

        activity = this;

        // Without the gallery_images_key extra, images is null, which leads to the cancel branch
        // below.
        images = Parcels.unwrap(getIntent().getParcelableExtra("gallery_images_key"));
        selectedIndex = getIntent().getIntExtra("selected_image_key", 0);
        singleImageMode = getIntent().getBooleanExtra("single_image_mode_key", false);
        articleXx = getIntent().getStringExtra("article_xx");

        photoTitle.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, 0));
        photoDescription.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, 1));

        if (images != null && !images.isEmpty()) {

            PhotoPagerAdapter adapter = new PhotoPagerAdapter(images);
            pager.setAdapter(adapter);
            // Keeps two pages on each side of the current one alive.
            pager.setOffscreenPageLimit(2);
            pager.setOnPageChangeListener(new PageChangeListener(this, 1));

            // The thumbnail strip is built only outside single-image mode, and its adapter also
            // gets the starting index.
            if (!singleImageMode) {

                miniatureAdapter = new GalleryThumbnailsAdapter(images, selectedIndex);

                layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                miniatureList.setLayoutManager(layoutManager);
                miniatureList.setHasFixedSize(true);
                miniatureList.setAdapter(miniatureAdapter);
            }

            // A positive index moves the pager, 0 leaves the pager on its first page, and -1 is
            // reset to 0 so the info lookup below reads the first image. For example, an index of
            // 3 shows the fourth photo, and -1 shows the first.
            if (selectedIndex > 0) {
                pager.setCurrentItem(selectedIndex);

            } else if (selectedIndex != -1 && selectedIndex < images.size()) {
                // nothing to do
            } else {

                selectedIndex = 0;
            }

            showImageInfo(images.get(selectedIndex));


            // Only the first creation sends the page view; an activity recreated with saved state
            // does not send another.
            if (savedInstanceState == null) {

                trackScreenView();
            }

        } else {

            // 0 is Activity.RESULT_CANCELED. finish does not end onCreate, so the lines below
            // still run.
            setResult(DEFAULT_VALUE);
            finish();
        }

        if (singleImageMode) {

            // Collapses the strip to zero height rather than changing its visibility.
            miniatureList.getLayoutParams().height = DEFAULT_VALUE;
        }

        infoInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_info_in);
        infoOutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_info_out);
        closeInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_close_in);
        closeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_close_out);
        // The details animations reuse the info animation resources but get no listener.
        detailsInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_info_in);
        detailsOutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_info_out);

        // Only the info and close animations report to listener objects.
        infoInAnimation.setAnimationListener(new GalleryAnimationListener(this, 2));
        infoOutAnimation.setAnimationListener(new GalleryAnimationListener(this, 3));
        closeInAnimation.setAnimationListener(new GalleryAnimationListener(this, 4));
        closeOutAnimation.setAnimationListener(new GalleryAnimationListener(this, 5));
    }

    /**
     * Reports the full-screen gallery view for the image at selectedIndex. It passes that image's
     * URL in two positions, together with fixed labels and articleXx. images must hold an entry at
     * selectedIndex when this is called.
     */
    public final void trackScreenView() {

        analytics.sendPartialPageView(this,
                "ekran_galerii_pelnoekranowej",
                "nie dotyczy",
                "nie dotyczy",
                images.get(selectedIndex).getImageUrl(),
                getInstanceId(),
                images.get(selectedIndex).getImageUrl(),
                "56",
                "null",
                articleXx,
                true);
    }

    /**
     * Moves the pager to an index posted on the bus, skipping the update when that page is already
     * selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IdHolder event) {

        if (event.id != selectedIndex) {

            selectedIndex = event.id;
            pager.setCurrentItem(selectedIndex);
        }
    }

    /**
     * Fills both the compact and the expanded views. An empty title leaves the previous image's
     * title in place. The info text is the author, then a newline and the description, trimmed:
     * author "" and description "Beach" give "\nBeach", which trims to "Beach". When nothing is
     * left, the scroll view is hidden and the old description text stays in the views.
     */
    public final void showImageInfo(ArticleImage image) {

        if (!TextUtils.isEmpty(image.getTitle())) {

            photoTitle.setText(image.getTitle());
            expandedTitle.setText(image.getTitle());
        }

        StringBuilder info = new StringBuilder();

        if (!TextUtils.isEmpty(image.getAuthor())) {

            info.append(image.getAuthor());
        }

        if (!TextUtils.isEmpty(image.getDescription())) {

            info.append("\n");
            info.append(image.getDescription());
        }

        String infoText = info.toString().trim();

        if (TextUtils.isEmpty(infoText)) {

            // Visibility is changed only when it differs from the wanted state.
            if (descriptionScroll.getVisibility() != View.GONE) {

                descriptionScroll.setVisibility(View.GONE);
            }

        } else {

            if (descriptionScroll.getVisibility() != View.VISIBLE) {

                descriptionScroll.setVisibility(View.VISIBLE);
            }

            photoDescription.setText(infoText);
            expandedDescription.setText(infoText);
        }
    }

    /**
     * Shows the low image quality snackbar anchored on the pager, and records in the settings that
     * it was shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {

        Snackbars.showLowImageQualitySnackbar(this, pager, eventBus);
        preferences.markLowQualitySnackbarShown();
    }

    @Override
    public final void onDestroy() {

        eventBus.unregister(this);

        super.onDestroy();
    }

    /**
     * Loads a fresh animation on each call and plays it on target: the overlay-in animation with
     * listener 0, or the overlay-out animation with listener 1.
     */
    public final void animateOverlay(View target, boolean enabled) {

        Animation anim;

        if (enabled) {

            anim = AnimationUtils.loadAnimation(activity, R.anim.anim_gallery_overlay_in);
            anim.setAnimationListener(new GalleryAnimationListener(this, 0));

        } else {

            anim = AnimationUtils.loadAnimation(activity, R.anim.anim_gallery_overlay_out);
            anim.setAnimationListener(new GalleryAnimationListener(this, 1));
        }

        target.startAnimation(anim);
    }

    /**
     * Toggles the close icon and the caption together, and drops events that arrive while
     * animationRunning is set. This method only reads infoVisible and animationRunning and never
     * changes them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ControlsEvent event) {

        if (animationRunning) {

            return;
        }

        if (infoVisible) {

            closeIcon.startAnimation(closeOutAnimation);
            infoContainer.startAnimation(infoOutAnimation);

        } else {

            closeIcon.startAnimation(closeInAnimation);
            infoContainer.startAnimation(infoInAnimation);
        }
    }
}

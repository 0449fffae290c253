/*
 * Shows one article as a fragment, backed by a list of typed rows that subclasses render. onCreate
 * takes dependencies from the app component and reads the entry, an optional preloaded article and
 * the swipe and bookmark flags from the arguments. onCreateView builds the collapsing header from
 * the article type, adds placeholder rows from the entry, then binds an existing article or
 * requests one. Load results, new comments, retries, photo clicks and clears reach the @Subscribe
 * handlers on the main thread, and each change to items is followed by an adapter notify. The
 * article is written to the saved state so a recreated view can bind it again without reloading.
 */
package app.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PageViewTracker;
import com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams;
import app.article.holder.CommentsViewHolder;
import app.App;
import androidx.core.content.ContextCompat;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core.AppSettings;
import app.core2.ArticleLauncher;
import app.core2.LinkUtils;
import app.core2.NetworkUtils;
import app.core2.Snackbars;
import app.di.AppComponent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.model.ClearNotesEvent;
import app.model.CommentTextFlagHolder;
import app.model.EmptyHolderY;
import app.model.RefreshEvent;
import app.model.RelationErrorEvent;
import app.model.StringPair;
import app.remote.ContentRepository;
import app.result.ArticleResult;
import app.result.RetryEvent;
import app.snackbar.Snackbar;
import util.IndexedRunnable;
import app.text.StringBuilders;
import app.ui.PreDrawCallback;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.GalleryActivity;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

/**
 * Subclasses supply setupAdapter, setupLayout and bindArticle; the adapter set in setupAdapter
 * must be attached to recyclerView, since onCreateView and the event handlers call getAdapter()
 * and notify it after each change to items.
 */
public abstract class ArticleBaseFragment extends Fragment {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Read from the "entry_key" argument; onCreateView and every handler dereference it, so the
     * fragment must be created with that argument.
     */
    public EntryItem entryItem;

    public ShareSheetFragment itemBuilder;
    /**
     * Rows behind the adapter; this class adds type 26 for the entry photo, 1 for the header, 2
     * for the lead, 10 for the loading row and 28 for adverts, and looks up type 11 as the
     * comments row.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    public PageViewTracker tracker;
    public EventBus eventBus;
    public PhotoInfoLayout photoInfoLayout;
    public RecyclerView recyclerView;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public ImageUrlBuilder imageUrlBuilder;
    public ContentRepository articleLoader;
    public AppSettings feedController;
    public Article article;
    /**
     * Set once an article is bound; it stops onCreateView from loading again and makes the
     * ArticleResult handler ignore any later result.
     */
    public boolean articleLoaded = false;

    /**
     * Starts true so addLoadingItem can show the loading row before any result; the first matching
     * ArticleResult clears it.
     */
    public boolean loading = true;
    /**
     * Compared with the entry's pk and Xx to decide whether this fragment's photo takes part in
     * the shared-element transition.
     */
    public String initialItemId;
    public boolean bookmarkStart = false;
    public FloatingActionButton commentsFab;
    public boolean hasItems = false;
    public ImageView backButton;

    public EntryItem nextEntryItem;
    public ImageView fontButton;
    public ImageView shareButton;
    /**
     * Stays true only when arguments are present and onCreate finds no preloaded article, no
     * bookmark start and a next entry.
     */
    public boolean nextSwipeEnabled = true;
    public boolean firstSwipe = false;

    /**
     * The framework recreates fragments through a public no-argument constructor, so all
     * per-instance state comes from the arguments.
     */
    public ArticleBaseFragment() {
        PlotekApplication application = PlotekApplication.instance;
    }

    /**
     * Final so subclasses cannot skip the injection; every field set here is used by onCreateView,
     * which runs later.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get injection stuff here.
        AppComponent component = App.getComponent();
        PlotekApplication application = (PlotekApplication) component.applicationProvider.get();
        imageUrlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
        ArticleLauncher articleLauncher = (ArticleLauncher) component.articleLauncherProvider.get();
        articleLoader = (ContentRepository) component.contentRepositoryProvider.get();
        tracker = (PageViewTracker) component.pageViewTrackerProvider.get();
        feedController = (AppSettings) component.appSettingsProvider.get();

        EntryRepository entryRepository = (EntryRepository) component.entryRepositoryProvider.get();

        // Without arguments entryItem stays null, and onCreateView dereferences it.
        if (getArguments() != null) {
            entryItem = (EntryItem) Parcels.unwrap(getArguments().getParcelable("entry_key"));
            article = (Article) Parcels.unwrap(getArguments().getParcelable("article_key"));
            nextEntryItem = (EntryItem) Parcels.unwrap(getArguments().getParcelable("next_entry_item_key"));
            bookmarkStart = getArguments().getBoolean("bookmark_start_key", false);
            initialItemId = getArguments().getString("initial_item_id_key");
            firstSwipe = getArguments().getBoolean("first_swipe_item_key");

            boolean startsFromArticle = article != null;

            // Example: opened with a preloaded article, swiping is off even if a next entry
            // exists; opened from a feed entry with a next entry and no bookmark flag, it is on.
            if (!startsFromArticle && !bookmarkStart && nextEntryItem != null) {
                nextSwipeEnabled = true;

                getArguments().getString("category_id_key");
                getArguments().getString("filter_category_id_key");
            }
            else {
                nextSwipeEnabled = false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_type_base, container, false);

        appBarLayout = view.findViewById(R.id.app_bar);
        collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);
        photoInfoLayout = view.findViewById(R.id.photo_info_container);
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.article_recycler_view);

        backButton = view.findViewById(R.id.back_button);
        fontButton = view.findViewById(R.id.font_button);
        shareButton = view.findViewById(R.id.share_button);

        commentsFab = view.findViewById(R.id.fab_comments);
        commentsFab.setOnClickListener(new ArticleClickListener(this, 1));
        this.itemBuilder = ShareSheetFragment.newInstance(entryItem, 1);

        // When this entry is the one the user tapped (pk or Xx equals initialItemId), the photo
        // gets the entry id as its transition name and the play icon gets the id plus a suffix, so
        // the shared-element animation lands on them.
        if ((entryItem.getPk() != null && entryItem.getPk().equals(initialItemId)) || (entryItem.getXx() != null && entryItem.getXx().equals(initialItemId))) {

            PhotoInfoLayout layout = photoInfoLayout;
            String transitionName = LinkUtils.entryId(entryItem);
            Context activity = getActivity();
            if (layout.expandable) {
                layout.photo.setTransitionName(transitionName);
                layout.icon.setTransitionName(StringBuilders.startWith(transitionName)
                        .append(activity.getString(R.string.transition_main_play_icon_suffix)).toString());
            }

            // The pre-draw callback is registered only for the tapped entry.
            photoInfoLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, 3));

        }

        // A saved article replaces the one from the arguments, so a recreated fragment binds the
        // saved copy instead of loading.
        if (savedInstanceState != null) {
            article = (Article) Parcels.unwrap(savedInstanceState.getParcelable("article_state_key"));
        }

        // items lives on the instance, not the view, so on a second onCreateView for the same
        // instance it is already filled; the placeholder rows and the bind below are then skipped.
        hasItems = items.size() > 0;

        shareButton.setOnClickListener(new ArticleClickListener(this, 6));

        fontButton.setOnClickListener(new ArticleClickListener(this, 7));

        backButton.setOnClickListener(new ArticleClickListener(this, 4));

        recyclerView.setHasFixedSize(false);

        // With no item animator, rows appear and vanish without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.c0_2(this, 1));

        if (recyclerView != null) {
            // Blocks the rows' child views from taking focus.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        // The adapter must exist before the rows below are added, because the insert notify goes
        // through getAdapter().
        setupAdapter(recyclerView);
        setupLayout(recyclerView);

        // Placeholder rows come from the entry alone: a photo row only for type -1 with a photo
        // URL, then the header always, then the lead if non-empty; e.g. type -1 with photo and
        // lead gives three rows, notified as range 0 to 3.
        if (!hasItems) {
            if (entryItem.getArticleType() == -1) {
                if (!TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                    Item photoItem = SharedHelpers.newItem(26);
                    photoItem.setImageUrl(entryItem.getPhotoUrl());
                    photoItem.setImageConfig(entryItem.getPhotoImageConfig());
                    photoItem.setImageAuthor(entryItem.getPhotoAuthor());
                    photoItem.setImageTitle(entryItem.getPhotoTitle());
                    items.add(photoItem);
                }
            }

            Item headerItem = SharedHelpers.newItem(1);
            headerItem.setArticleHeader(entryItem);
            items.add(headerItem);

            if (!TextUtils.isEmpty(entryItem.getLead())) {
                Item leadItem = SharedHelpers.newItem(2);
                leadItem.setLead(entryItem.getLead());
                items.add(leadItem);
            }

            recyclerView.getAdapter().notifyItemRangeInserted(0, items.size());
        }
        int articleType = entryItem.getArticleType();

        // The photo header is hidden for type -1, whose photo is a list row instead, and for
        // entries with no photo URL unless the type is 56 or 5; e.g. type 5 with no photo keeps
        // the header, type -1 with a photo hides it.
        if (!(!TextUtils.isEmpty(entryItem.getPhotoUrl()) || articleType == 56 || articleType == 5)
                || articleType == -1) {
            photoInfoLayout.setVisibility(View.GONE);
            LayoutParams params = (LayoutParams) toolbar.getLayoutParams();
            // With the header image gone, the toolbar gets a top margin equal to the system status
            // bar height so it sits below the status bar, or 0 if that dimension is not found.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int marginTop = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
            params.setMargins(0, marginTop, 0, 0);
            toolbar.setLayoutParams(params);
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary));
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary_dark));
        }
        else {
            if (articleType == 56) {
                // Type 56 shows the slide count and type 5 the photo count over the header.
                photoInfoLayout.showSlidesCounter(getActivity(), entryItem.getSlidesCount(), getString(R.string.slides_size));
            } else if (articleType == 5) {
                photoInfoLayout.showSlidesCounter(getActivity(), entryItem.getPhotosCount(), getString(R.string.gallery_size));
            }
            // Reaching this branch without a photo URL means type 56 or 5, which get a plain
            // background color instead of an image.
            if (TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                photoInfoLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.video_background_color));
            } else {
                ImageConfig imageConfig = entryItem.getPhotoImageConfig();
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // this check only rules out null and empty.
                if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImageBackground())) {
                    photoInfoLayout.setBackgroundColor(Color.parseColor(entryItem.getPhotoImageConfig().getImageBackground()));
                }
                photoInfoLayout.setImageURI(Uri.parse(imageUrlBuilder.buildImageUrl(8, entryItem.getPhotoUrl())));
            }
            // Title and author are joined by a newline, and trim drops the leading newline when
            // only the author is set, so "\nA" becomes "A".
            StringBuilder descriptionBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(entryItem.getPhotoTitle())) {
                descriptionBuilder.append(entryItem.getPhotoTitle());
            }
            if (!TextUtils.isEmpty(entryItem.getPhotoAuthor())) {
                descriptionBuilder.append("\n");
                descriptionBuilder.append(entryItem.getPhotoAuthor());
            }
            photoInfoLayout.setDescription(descriptionBuilder.toString().trim());
            photoInfoLayout.setOnClickListener(new ArticleClickListener(this, 5));
        }
        // If the activity's shared-element transition has targets, the loading row and slide
        // counter are left to ArticleTransitionListener; otherwise they are added at once.
        Transition sharedElementEnterTransition = getActivity().getWindow().getSharedElementEnterTransition();

        if (sharedElementEnterTransition.getTargets().size() > 0) {
            sharedElementEnterTransition.addListener(new ArticleTransitionListener(this, 0));
        }
        else {
            addLoadingItem();
            if (entryItem.getArticleType() == 56 || entryItem.getArticleType() == 5) {
                photoInfoLayout.slidesSize.setVisibility(View.VISIBLE);
            }
        }

        // Three cases: nothing to show and nothing loaded starts a request; an article present on
        // a fresh view is bound at once with the comments button shown; a recreated view with rows
        // does neither.
        if (article == null && !articleLoaded) {
            loadArticle();
        }
        else if (!hasItems) {
            articleLoaded = true;
            commentsFab.show();
            bindArticle(article);
        }
        photoInfoLayout.post(new IndexedRunnable(this, 26));

        return view;
    }

    public abstract void setupLayout(RecyclerView recyclerView);

    public abstract void setupAdapter(RecyclerView recyclerView);

    public abstract void bindArticle(Article article);

    /**
     * Sticky, so an event posted before this subscriber registered is still delivered. It acts
     * only on a root comment (no parent) for this entry, and removes the sticky event so it is not
     * applied twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentTextFlagHolder holder) {
        if (holder.text != null && holder.comment.getParentXx() == null &&
                ((entryItem.getPk() != null && entryItem.getPk().equals(holder.text))
                || (entryItem.getXx() != null && entryItem.getXx().equals(holder.text)))) {

            eventBus.removeStickyEvent(holder);

            // The new comment goes to the top of the list, and the root and total counts each rise
            // by one.
            article.getComments().add(0, holder.comment);
            article.setCommentsCountRoots(article.getCommentsCountRoots() + 1);
            article.setCommentsCount(article.getCommentsCount() + 1);

            int pos = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType() == 11) {
                    pos = i;
                    break;
                }
            }
            // If the comments row is on screen it redraws now; otherwise its stored counts are
            // updated so it shows the new totals when bound.
            if (pos > -1) {
                CommentsViewHolder viewHolder = (CommentsViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
                if (viewHolder != null) {
                    viewHolder.renderComments(true);
                } else {
                    items.get(pos).setCommentsCount(article.getCommentsCount());
                    items.get(pos).setCommentsCountRoots(article.getCommentsCountRoots());
                }
            }

            // The flag decides whether a snackbar confirms the new comment and offers its action.
            if (holder.flag) {
                Snackbar snack = Snackbar.makeWithResId(recyclerView, R.string.user_comment_added, 0);
                snack.setAction(R.string.user_comment_action, new ArticleClickListener(this, 3));
                snack.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.snackbar_action));
                snack.show();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView, letting a recreated view bind without another request.
        outState.putParcelable("article_state_key", Parcels.wrap(article));
    }

    /**
     * Appends without notifying the adapter, so the caller notifies after adding its rows.
     */
    public final void addAdvertItem(int advertType) {
        Item item = new Item();
        item.setType(28);
        item.setAdvertType(advertType);
        item.setSectionId(entryItem.getSectionId());
        items.add(item);
    }

    /**
     * Offline, a RelationErrorEvent is posted and no request is made; type -1 entries go through
     * loadProduct, all others through loadArticle with the section id and type.
     */
    public final void loadArticle() {
        if (NetworkUtils.isConnected(getActivity())) {
            loading = true;
            if (entryItem.getArticleType() == -1) {
                articleLoader.loadProduct(entryItem.getXx(), "null", false, false);
            } else {
                articleLoader.loadArticle(entryItem.getSectionId(), entryItem.getXx(), entryItem.getArticleType(), false, false, "null");
            }
        } else {
            eventBus.post(new RelationErrorEvent());
        }
    }

    /**
     * Adds the loading row only while loading, with no article and no earlier rows, so a recreated
     * view or a preloaded article never shows it.
     */
    public final void addLoadingItem() {
        if (loading && article == null && !hasItems) {
            Item loadingItem = SharedHelpers.newItem(10);
            items.add(loadingItem);
            recyclerView.getAdapter().notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Shows the low image quality snackbar and records that it was shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        Snackbars.showLowImageQualitySnackbar(getActivity(), recyclerView, eventBus);
        feedController.markLowQualitySnackbarShown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleResult event) {
        // Results are ignored once an article is bound, and successful results for another entry
        // are dropped by the Xx match; null or errored results pass so a failure can be reported.
        if (!articleLoaded && ((event.article == null) || event.article.isError() || event.article.getXx().equals(entryItem.getXx()))) {
            if (loading) {
                loading = false;
            }

            if (event.success && !event.article.isError()) {
                articleLoaded = true;

                // The trailing loading row is removed only if the last row has type 10; e.g. rows
                // [header, lead, loading] lose index 2.
                int lastPos = items.size() - 1;
                Item lastItem = items.get(lastPos);
                if (lastItem.getType() == 10) {
                    items.remove(lastPos);
                    recyclerView.getAdapter().notifyItemRemoved(lastPos);
                }

                commentsFab.show();
                article = event.article;
                bindArticle(event.article);
            } else {
                // Any failure is reported by posting EmptyHolderY.
                eventBus.post(new EmptyHolderY());
            }
        }
    }

    /**
     * Retry just calls loadArticle again, which repeats its connectivity check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RetryEvent event) {
        loadArticle();
    }

    /**
     * The meaning depends on the entry type: 56 and 5 swap in their photo click listener once
     * loaded, 10 and 12 open the video URL full screen without checking the event, and the rest
     * open the gallery only when event.second matches the entry's Xx or pk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPair event) {
        switch (entryItem.getArticleType()) {

            case 56:
                if(articleLoaded) photoInfoLayout.setOnClickListener(new ArticleClickListener(this, 2));
                break;
            case 5:
                if(articleLoaded) photoInfoLayout.setOnClickListener(new ArticleClickListener(this, 0));
                break;
            case 10:
            case 12:
                String videoUrl = entryItem.getVideoUrl();
                LinkUtils.openFullScreenPlayer(getActivity(), videoUrl);
                break;
            default:
                if (event.second.equals(entryItem.getXx()) || (entryItem.getPk() != null && event.second.equals(entryItem.getPk()))) {
                    PhotoInfoLayout layout = photoInfoLayout;
                    ArrayList<ArticleImage> images = new ArrayList<>();
                    // Before the article loads, the gallery shows just the entry's photo;
                    // afterwards it shows the article's related photos, and single-image mode is
                    // set when exactly one image is passed.
                    if (article == null) {
                        ArticleImage image = new ArticleImage();
                        image.setAuthor(entryItem.getPhotoAuthor());
                        image.setTitle(entryItem.getPhotoTitle());
                        image.setImageConfig(entryItem.getPhotoImageConfig());
                        image.setImageUrl(entryItem.getPhotoUrl());
                        images.add(image);
                    } else {
                        images.addAll(article.getRelatedPhotos());
                    }
                    Intent intent = new Intent(layout.getContext(), GalleryActivity.class);
                    intent.putExtra("gallery_images_key", Parcels.wrap(images));
                    intent.putExtra("single_image_mode_key", images.size() == 1);
                    layout.getContext().startActivity(intent);
                }
        }
    }

    /**
     * Drops every row and tells the adapter its whole data set changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearNotesEvent event) {
        items.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}

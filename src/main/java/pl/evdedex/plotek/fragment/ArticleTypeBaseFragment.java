/*
 * Base fragment for one article screen. newInstance picks a concrete subclass by entry type and
 * packs the entry, an optional article and navigation flags into arguments, which onCreate unpacks
 * after dependency injection. onCreateView binds the views, fills the shared items list with
 * header rows built from the entry, styles the collapsing header, and then either binds an article
 * it already holds or starts loadArticle. Loaded articles and UI actions arrive as EventBus events
 * handled on the main thread: a matching ArticleLoadedEvent replaces the trailing loading row and
 * calls bindArticle, while other events refresh players, add comments, clear the list or handle
 * header taps. Subclasses supply setupAdapter, setupLayout and bindArticle, and list changes go
 * through items, usually followed by an adapter notification.
 */
package pl.evdedex.plotek.fragment;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.analytics.AnalyticsTracker;
import app.main.core.di.component.ApplicationComponent;
import app.main.core.events.BackClickedEvent;
import app.main.core.events.ClearListEvent;
import app.main.core.events.CommentAddedEvent;
import app.main.core.events.NoNetworkEvent;
import app.main.core.events.PlayerRefreshEvent;
import app.main.core.events.ShowErrorEvent;
import app.main.core.events.VideoTapEvent;
import app.main.core.events.article.ArticleLoadedEvent;
import app.main.core.events.article.ReloadArticleEvent;
import app.main.core.fragments.ArticleScrollListener;
import app.main.core.fragments.EntryArticleFragment;
import app.main.core.fragments.PhotoArticleFragment;
import app.main.core.fragments.PreDrawListener;
import app.main.core.fragments.SharedElementListener;
import app.main.core.fragments.SlidesArticleFragment;
import app.main.core.fragments.TextArticleFragment;
import app.main.core.fragments.VideoArticleFragment;
import app.main.core.services.ArticleActions;
import app.main.core.services.UserSettings;
import app.main.core.services.loader.ArticleLoader;
import app.main.core.ui.dialogs.font.FontSizeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.intentsoftware.addapptr.R;

import f.n.b.d.e.c_2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.adapter.article.vh.CommentsViewHolder;
import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.PhotoStoryActivity;
import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

import shared.tools.android.app.extras.helpers.AppHelper;

/**
 * Concrete subclasses are chosen in newInstance; each must build the adapter and layout manager
 * for recyclerView and render a loaded Article into items.
 */
public abstract class ArticleTypeBaseFragment extends Fragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.info_layout)
    public PhotoInfoLayout photoInfoLayout;

    @BindView(R.id.list_content)
    public RecyclerView recyclerView;

    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.fab_comments)
    public FloatingActionButton fabComments;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.share_button)
    public ImageView shareButton;

    @BindView(R.id.back_button)
    public ImageView backButton;

    @BindView(R.id.font_button)
    public ImageView fontButton;

    /**
     * The service fields below are not assigned anywhere in this class, so they are null until the
     * injector call in onCreate fills them.
     */
    public ArticleActions articleActions;

    public EventBus appEventBus;

    public UserSettings userSettings;

    public ArticleLoader articleLoader;

    public AnalyticsTracker analyticsTracker;

    public EntryItem entryItem;

    public EntryItem nextEntryItem;

    /**
     * Stays null until an article arrives through the arguments, the saved state or an accepted
     * ArticleLoadedEvent; onSlidesClick, the comment handler and the comments button all
     * dereference it.
     */
    public Article article;

    /**
     * Compared against the entry's pk or xx in onCreateView to decide whether the header image
     * takes part in a shared-element transition.
     */
    public String initialItemId;

    public c_2 shareDialog;

    /**
     * Rows shown by the list; it lives on the fragment instance, so it survives when only the view
     * is destroyed and rebuilt.
     */
    public List<Item> items = new ArrayList<>();

    /**
     * Starts true so that addLoadingItem can add the placeholder row before the first load has
     * even been requested.
     */
    public boolean loading = true;

    /**
     * Default is replaced in onCreate whenever arguments exist.
     */
    public boolean hasNextArticle = true;

    public boolean articleLoaded = false;

    public boolean bookmarkStart = false;

    /**
     * Recomputed on each onCreateView; true means the rows were already built for an earlier view
     * of this same instance, so header rows and the loading row are not added again.
     */
    public boolean hasItems = false;

    public boolean firstSwipeItem = false;

    public final PlotekApplication application = PlotekApplication.instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationComponent) AppHelper.appComponent()).articleTypeBaseFragmentInjector.inject(this);

        if (getArguments() != null) {
            entryItem = Parcels.unwrap(getArguments().getParcelable("entry_key"));
            article = Parcels.unwrap(getArguments().getParcelable("article_key"));
            nextEntryItem = Parcels.unwrap(getArguments().getParcelable("next_entry_item_key"));
            bookmarkStart = getArguments().getBoolean("bookmark_start_key", false);
            initialItemId = getArguments().getString("initial_item_id_key");
            firstSwipeItem = getArguments().getBoolean("first_swipe_item_key");
            // True only with no preloaded article, no bookmark start and a known next entry; for
            // example, article null, bookmarkStart false and nextEntryItem set gives true, while
            // passing an article gives false.
            hasNextArticle = (article == null && !bookmarkStart && nextEntryItem != null);

            if (hasNextArticle) {
                // The section and filter IDs are only read when a next article exists.
                String sectionId = getArguments().getString("category_id_key");
                String filterId = getArguments().getString("filter_category_id_key");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The article is stored under the key that onCreateView reads back, so a recreated view
        // can bind it without loading again.
        outState.putParcelable("article_state_key", Parcels.wrap(article));
    }

    public void onGalleryClick(View view) {
        analyticsTracker.trackEvent(getActivity(), "artykul", "poka\u017c_grid_galerii",
                entryItem.getTitle());
        appBarLayout.setExpanded(false);

        // The loop has no break, so each match scrolls again and the list ends at the last row of
        // type 25; with no such row nothing scrolls.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 25) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            }
        }
    }

    /**
     * Attached to the header only after the article has loaded, since it reads the photo story
     * slides from article.
     */
    public void onSlidesClick(View view) {
        analyticsTracker.trackEvent(getActivity(), "artykul", "poka\u017c_slajdy",
                entryItem.getTitle());
        Intent intent = new Intent(getActivity(), PhotoStoryActivity.class);
        intent.putExtra("slides_key", Parcels.wrap(article.getPhotoStorySlides()));
        intent.putExtra("entry_item_key", Parcels.wrap(entryItem));
        startActivity(intent);
    }

    /**
     * Sticky, so a comment posted before this fragment subscribed is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentAddedEvent event) {
        String articleId = event.articleId;

        // Only root comments (no parent) for this entry are taken, matched by either pk or xx; a
        // sticky event for another article is left on the bus for its own fragment.
        if (articleId != null && event.comment.getParentXx() == null && ((entryItem.getPk() != null &&
                entryItem.getPk().equals(articleId)) || (entryItem.getXx() != null && entryItem.getXx().equals(articleId)))) {
            // Removing the sticky event here keeps the same comment from being added twice when
            // the fragment subscribes again.
            appEventBus.removeStickyEvent(event);
            // Inserted at index 0 so the new comment is first; both the root count and the total
            // count grow by one.
            article.getComments().add(0, event.comment);
            article.setCommentsCountRoots(article.getCommentsCountRoots() + 1);
            article.setCommentsCount(article.getCommentsCount() + 1);

            int commentsPosition = -1;

            for (int i = 0; i < items.size(); i++) {
                // Rows of type 11 are rendered by a CommentsViewHolder, which the cast below
                // relies on; the first such row is used.
                if (items.get(i).getType() == 11) {
                    commentsPosition = i;
                    break;
                }
            }

            if (commentsPosition > -1) {
                CommentsViewHolder commentsViewHolder = (CommentsViewHolder)
                        recyclerView.findViewHolderForAdapterPosition(commentsPosition);
                // The holder is null when that row is not currently laid out, in which case it
                // will show the updated comments when it is next bound.
                if (commentsViewHolder != null) {
                    commentsViewHolder.renderComments(true);
                }
            }

            if (event.showSnackbar) {
                Snackbar snackbar = Snackbar.make(recyclerView, 2131821276, Snackbar.LENGTH_LONG);
                // The action opens the full comments screen, flagged as opened after the user's
                // own comment and given the updated root count.
                snackbar.setAction(2131821275, view -> {
                    Intent intent = new Intent(getActivity(), CommentsActivity.class);
                    intent.putExtra("user_added_comment_key", true);
                    intent.putExtra("article_key", Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(entryItem)));
                    intent.putExtra("comments_roots_key", article.getCommentsCountRoots());
                    startActivity(intent);
                });

                snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), 2131099975));
                snackbar.show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492957, container, false);
        ButterKnife.bind(this, view);
        // Built again for each view from the current entry.
        shareDialog = ShareSheetDialogFragment.newInstance(entryItem, 1);

        // The header image joins the shared-element transition only on the item the pager opened
        // first, matched by pk or xx against initialItemId.
        if ((entryItem.getPk() != null && entryItem.getPk().equals(initialItemId)) ||
                entryItem.getXx() != null && entryItem.getXx().equals(initialItemId)) {
            photoInfoLayout.transition(AppHelper.transitionName(entryItem), getActivity());
            photoInfoLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        }

        // Saved state wins over the article from the arguments.
        if (savedInstanceState != null) {
            article = Parcels.unwrap(savedInstanceState.getParcelable("article_state_key"));
        }

        hasItems = items.size() > 0;

        shareButton.setOnClickListener(v -> {
            EntryItem entryItem = this.entryItem;

            // The tap is only tracked when the entry has a URL; the rest of the listener runs
            // either way.
            if (entryItem != null && entryItem.getUrl() != null) {
                analyticsTracker.trackEvent(getActivity(), "artykul", "share", this.entryItem.getTitle());
            }

            if (!shareDialog.t()) {
                shareDialog.a(getActivity().getSupportFragmentManager(), shareDialog.x);
            }
        });

        fontButton.setOnClickListener(v -> new FontSizeDialog(getActivity()).dialog.show());
        backButton.setOnClickListener(v -> appEventBus.post(new BackClickedEvent()));
        recyclerView.setHasFixedSize(false);
        // With no item animator, row inserts and removals appear at once.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new ArticleScrollListener(this));

        if (recyclerView != null) {
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        setupAdapter(recyclerView);
        setupLayout(recyclerView);

        // Rows are seeded from the entry alone so the top of the article shows before loading
        // ends: an optional type 26 image row (entry type -1 with a photo), a type 1 header row
        // and an optional type 2 lead row.
        if (!hasItems) {
            if (entryItem.getArticleType() == -1 && !TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                Item preloadItem = new Item();
                preloadItem.setType(26);
                preloadItem.setImageUrl(entryItem.getPhotoUrl());
                preloadItem.setImageConfig(entryItem.getPhotoImageConfig());
                preloadItem.setImageAuthor(entryItem.getPhotoAuthor());
                preloadItem.setImageTitle(entryItem.getPhotoTitle());
                items.add(preloadItem);
            }

            Item headerItem = new Item();
            headerItem.setType(1);
            headerItem.setArticleHeader(entryItem);
            items.add(headerItem);

            if (!TextUtils.isEmpty(entryItem.getLead())) {
                Item leadItem = new Item();
                leadItem.setType(2);
                leadItem.setLead(entryItem.getLead());
                items.add(leadItem);
            }

            // items was empty before this block, so the range covers exactly the new rows; for
            // example image, header and lead give an insert of 0..2, a count of 3.
            recyclerView.getAdapter().notifyItemRangeInserted(0, items.size());
        }

        int articleType = entryItem.getArticleType();

        // The photo header shows when the entry has a photo or is type 56 or 5, never for type -1;
        // a type 5 entry with no photo URL still shows it, with the photo count and a solid
        // background instead of an image.
        if ((!TextUtils.isEmpty(entryItem.getPhotoUrl()) || articleType == 56 || articleType == 5) &&
                articleType != -1) {
            if (articleType == 56) {
                photoInfoLayout.setCountText(getActivity(), entryItem.getSlidesCount(), getString(2131821198));
            } else if (articleType == 5) {
                photoInfoLayout.setCountText(getActivity(), entryItem.getPhotosCount(), getString(2131820829));
            }

            if (TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                photoInfoLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131100014));
            } else {
                ImageConfig config = entryItem.getPhotoImageConfig();

                // A configured background colour is applied before the image loads;
                // Color.parseColor throws on a malformed string.
                if (config != null && !TextUtils.isEmpty(config.getImageBackground())) {
                    photoInfoLayout.setBackgroundColor(Color.parseColor(entryItem.getPhotoImageConfig().getImageBackground()));
                }

                photoInfoLayout.setImageURI(Uri.parse(articleActions.getImageUrl(entryItem.getPhotoUrl(), 8)));
            }

            // Title and author are joined by a newline; trim drops the leading newline when only
            // the author is present.
            StringBuilder descriptionBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(entryItem.getPhotoTitle())) descriptionBuilder.append(entryItem.getPhotoTitle());

            if (!TextUtils.isEmpty(entryItem.getPhotoAuthor())) {
                descriptionBuilder.append("\n");
                descriptionBuilder.append(entryItem.getPhotoAuthor());
            }

            photoInfoLayout.setDescription(descriptionBuilder.toString().trim());
            // The tap posts a VideoTapEvent with pk, or xx when pk is null, which the
            // VideoTapEvent handler compares against the same two IDs.
            photoInfoLayout.setOnClickListener(view1 -> appEventBus.post(new VideoTapEvent(
                    entryItem.getPk() == null ? entryItem.getXx() : entryItem.getPk())));
        } else {
            photoInfoLayout.setVisibility(View.GONE);
            CollapsingToolbarLayout.LayoutParams params =
                    (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            // Without the photo header the toolbar is pushed below the status bar; when the system
            // dimension is not found the margin is 0.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");

            int statusBarHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
            params.setMargins(0, statusBarHeight, 0, 0);
            toolbar.setLayoutParams(params);
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131099927));
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131099929));
        }

        Transition enterTransition = getActivity().getWindow().getSharedElementEnterTransition();

        // When the shared-element transition has targets, the loading row and entry animation are
        // not started here; a SharedElementListener given this fragment is registered on the
        // transition instead.
        if (enterTransition.getTargets().size() > 0) {
            enterTransition.addListener(new SharedElementListener(this));
        } else {
            addLoadingItem();

            if (entryItem.getArticleType() == 56 || entryItem.getArticleType() == 5) {
                photoInfoLayout.playEnterAnimation();
            }
        }

        // A network load starts only when no article is held and none has loaded yet; otherwise a
        // held article is bound, but only when the rows were not already built.
        if (article == null && !articleLoaded) {
            loadArticle();
        } else {
            if (!hasItems) {
                fabComments.e();
                bindArticle(article);
            }
        }

        // Posted so it runs after layout, when photoInfoLayout has a measured height; the
        // collapsing toolbar is then sized to match.
        photoInfoLayout.post(() -> {
            if (collapsingToolbarLayout != null) {
                collapsingToolbarLayout.getLayoutParams().height = photoInfoLayout.getMeasuredHeight();
                collapsingToolbarLayout.requestLayout();
            }
        });

        return view;
    }

    public abstract void setupAdapter(RecyclerView recyclerView);

    /**
     * Without a connection, a NoNetworkEvent is posted and loading keeps its current value; the
     * result of a request is taken up by the ArticleLoadedEvent handler.
     */
    public final void loadArticle() {
        if (AppHelper.isNetworkAvailable(getActivity())) {
            loading = true;

            // Entries of type -1 are loaded by their xx ID alone, all others by section, xx and
            // type.
            if (entryItem.getArticleType() == -1) {
                articleLoader.load(entryItem.getXx(), false, false);
            } else {
                articleLoader.load(entryItem.getSectionId(), entryItem.getXx(), entryItem.getArticleType(),
                        false, false);
            }
        } else {
            appEventBus.post(new NoNetworkEvent());
        }
    }

    public static void addLoadingItemTo(ArticleTypeBaseFragment fragment) {
        fragment.addLoadingItem();
    }

    public final void addLoadingItem() {
        // The placeholder is added only while loading, with no article and no rows carried over
        // from an earlier view; calling it twice under these conditions adds two rows.
        if (loading && article == null && !hasItems) {
            Item loadingItem = new Item();
            loadingItem.setType(10);
            items.add(loadingItem);
            recyclerView.getAdapter().notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Appends without notifying the adapter, so the caller has to notify after adding.
     */
    public void addAdvertItem(int type) {
        Item advertItem = new Item();
        advertItem.setType(32);
        advertItem.setAdvertType(type);
        advertItem.setSectionId(entryItem.getSectionId());
        items.add(advertItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerRefreshEvent event) {
        AppHelper.refreshPlayers(recyclerView, appEventBus, getActivity());
        // The pending-refresh flag is stored in user settings after the visible players are
        // refreshed.
        userSettings.setRefreshPending(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleLoadedEvent event) {
        // Once an article is accepted, later events are ignored; a null or failed article is
        // always processed, while a successful one must match this entry's xx, so loads for other
        // fragments are skipped.
        if (!articleLoaded) {
            if (event.article == null || event.article.isError() ||
                    event.article.getXx().equals(entryItem.getXx())) {
                if (loading) loading = false;

                // On failure articleLoaded stays false, so a later ReloadArticleEvent can try
                // again.
                if (!event.success || event.article.isError()) {
                    appEventBus.post(new ShowErrorEvent());
                } else {
                    articleLoaded = true;
                    int lastPosition = items.size() - 1;

                    // The loading row is removed only when it is the last row; for example rows
                    // header, lead, loading give lastPosition 2, which is removed.
                    if (lastPosition >= 0 && items.get(lastPosition).getType() == 10) {
                        items.remove(lastPosition);
                        recyclerView.getAdapter().notifyItemRemoved(lastPosition);
                    }

                    article = event.article;
                    fabComments.e();
                    bindArticle(article);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReloadArticleEvent event) {
        loadArticle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoTapEvent event) {
        // For types 5 and 56 the first tap after loading only swaps the header's click listener,
        // so later taps open the gallery grid or the slides; types 10 and 12 play the video on any
        // VideoTapEvent, whatever its ID.
        switch (entryItem.getArticleType()) {
            case 5:
                if (articleLoaded) {
                    photoInfoLayout.setOnClickListener(this::onGalleryClick);
                }

                break;
            case 56:
                if (articleLoaded) {
                    photoInfoLayout.setOnClickListener(this::onSlidesClick);
                }

                break;
            case 10:
            case 12:
                AppHelper.playVideo(entryItem.getVideoUrl(), getActivity());
                break;
            default:
                // Other types open the gallery only when the event ID matches this entry's xx or
                // pk.
                if (event.id.equals(entryItem.getXx()) || (entryItem.getPk() != null &&
                        event.id.equals(entryItem.getPk()))) {
                    photoInfoLayout.openGallery(entryItem, article);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearListEvent event) {
        // hasItems is not reset here; it is recomputed on the next onCreateView.
        items.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public abstract void setupLayout(RecyclerView recyclerView);

    public abstract void bindArticle(Article article);

    /**
     * Types -1, 1, 5, 51, 7 and 56 pick their fragment; any other type opens as a text article, as
     * type 1 does. The keys written here must match those read in onCreate.
     */
    public static ArticleTypeBaseFragment newInstance(EntryItem entryItem, Article article, String selectedSectionId,
                                                      String selectedFilterId, EntryItem nextEntryItem,
                                                      boolean openBookmark, String initialItem, boolean updatePostsOnSwipe) {
        ArticleTypeBaseFragment fragment = null;

        switch (entryItem.getArticleType()) {
            case -1:
                fragment = new EntryArticleFragment();
                break;
            case 1:
            default:
                fragment = new TextArticleFragment();
                break;
            case 5:
            case 51:
                fragment = new PhotoArticleFragment();
                break;
            case 7:
                fragment = new VideoArticleFragment();
                break;
            case 56:
                fragment = new SlidesArticleFragment();
                break;
        }

        // Category and filter IDs are stored here but only read in onCreate when there is a next
        // article.
        Bundle arguments = new Bundle();
        arguments.putParcelable("entry_key", Parcels.wrap(entryItem));
        arguments.putParcelable("article_key", Parcels.wrap(article));
        arguments.putString("category_id_key", selectedSectionId);
        arguments.putString("filter_category_id_key", selectedFilterId);
        arguments.putParcelable("next_entry_item_key", Parcels.wrap(nextEntryItem));
        arguments.putBoolean("bookmark_start_key", openBookmark);
        arguments.putString("initial_item_id_key", initialItem);
        arguments.putBoolean("first_swipe_item_key", updatePostsOnSwipe);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void B() {
        // application holds PlotekApplication.instance, captured when the fragment was
        // constructed, so this reset is seen by any other code reading currentEntryItems.
        application.currentEntryItems = null;
        // marks the lifecycle callback as handled
        E = true;
    }
}

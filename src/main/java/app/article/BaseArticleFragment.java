/*
 * Base for article screens. It takes its collaborators from the app's dependency component,
 * unpacks the entry and an optional article from the arguments, and builds a photo or video header
 * above a RecyclerView whose rows live in items. Subclasses attach the list's layout and adapter
 * and turn an Article into rows through bindArticle. When no article was passed in, loadArticle
 * requests one, and the ArticleResult handler drops a trailing loading row and binds the result.
 * Other bus handlers update the comments row, start the video, open linked articles and clear the
 * list.
 */
package app.article;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.ads.SharedHelpers;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.PageViewTracker;
import app.App;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.di.AppComponent;
import app.article.holder.CommentsViewHolder;
import app.model.ArticleConfigFlagHolder;
import app.model.EmptyHolderY;
import app.model.ClearNotesEvent;
import app.model.CommentTextFlagHolder;
import app.model.RefreshEvent;
import app.model.RelationErrorEvent;
import app.model.StringPair;
import app.remote.ContentRepository;
import app.result.ArticleResult;
import app.result.RetryEvent;
import com.google.android.material.snackbar.Snackbar;
import app.core2.ArticleLauncher;
import app.core2.LinkUtils;
import app.core2.NetworkUtils;
import app.core2.Snackbars;
import playback.VideoPlayRunnable;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.realm.EntryItem;

public abstract class BaseArticleFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public Toolbar toolbar;
    public ImageView shareButton;
    public ImageView fontButton;
    public ImageView backButton;
    public ImageUrlBuilder imageResolver;
    public ContentRepository articleLoader;
    public ArticleLauncher linkHandler;
    public AppSettings presenter;
    public EventBus eventBus;
    public PageViewTracker analytics;
    public AppBarLayout appBarLayout;
    public RelativeLayout articleVideoPlayer;
    public FrameLayout photoContainer;
    public ShareSheetFragment videoController;
    public SimpleDraweeView photo;
    public RecyclerView recyclerView;

    public EntryItem entryItem;
    public EntryItem nextEntryItem;
    public Article article;
    /**
     * The fragment owns these rows for its whole life, so they survive a view rebuild.
     * onCreateView then sees a non-empty list and skips rebuilding the header rows.
     */
    public final ArrayList items = new ArrayList<>();

    public FloatingActionButton commentsFab;

    /**
     * needsLoad stays true until an ArticleResult is accepted, and addLoadingItem shows a loading
     * row only while it is true.
     */
    public boolean needsLoad = true;
    public boolean hasNextEntry = true;
    /**
     * articleLoaded turns true on the first successful matching result. After that, later results
     * are ignored and onCreateView requests nothing.
     */
    public boolean articleLoaded = false;
    public boolean hasItems = false;
    public boolean firstSwipeItem = false;
    public boolean returningFromVideo = false;

    @Override
    public final void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = App.getComponent();
        PlotekApplication application = (PlotekApplication) component.applicationProvider.get();
        imageResolver = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
        linkHandler = (ArticleLauncher) component.articleLauncherProvider.get();
        articleLoader = (ContentRepository) component.contentRepositoryProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        presenter = (AppSettings) component.appSettingsProvider.get();

        EntryRepository entryStore = (EntryRepository) component.entryRepositoryProvider.get();

        if (getArguments() != null) {
            entryItem = Parcels.unwrap(getArguments().getParcelable("entry_key"));
            article = Parcels.unwrap(getArguments().getParcelable("article_key"));
            nextEntryItem = Parcels.unwrap(getArguments().getParcelable("next_entry_item_key"));
            getArguments().getBoolean("bookmark_start_key", false);
            firstSwipeItem = getArguments().getBoolean("first_swipe_item_key");
            // A next entry is offered only when no article was preloaded, the screen did not start
            // from a bookmark, and a next entry came in the arguments.
            hasNextEntry = article == null && !getArguments().getBoolean("bookmark_start_key", false) && nextEntryItem != null;
            if (hasNextEntry) {
                String newCategoryId = getArguments().getString("category_id_key");
                String oldCategoryId = getArguments().getString("filter_category_id_key");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_article_video_type_base, container, false);
        CoordinatorLayout articleRoot = (CoordinatorLayout) layout.findViewById(R.id.article_root);
        appBarLayout = (AppBarLayout) layout.findViewById(R.id.app_bar);
        toolbar = (Toolbar) layout.findViewById(R.id.toolbar);
        articleVideoPlayer = (RelativeLayout) layout.findViewById(R.id.article_video_player);
        photo = (SimpleDraweeView) layout.findViewById(R.id.photo);
        ImageView playVideoButton = (ImageView) layout.findViewById(R.id.play_icon);
        photoContainer = (FrameLayout) layout.findViewById(R.id.photo_container);
        recyclerView = (RecyclerView) layout.findViewById(R.id.article_recycler_view);
        backButton = (ImageView) layout.findViewById(R.id.back_button);
        fontButton = (ImageView) layout.findViewById(R.id.font_button);
        shareButton = (ImageView) layout.findViewById(R.id.share_button);
        commentsFab = (FloatingActionButton) layout.findViewById(R.id.fab_comments);
        commentsFab.setOnClickListener(new LoadingViewHolder(this, 1));
        videoController = ShareSheetFragment.newInstance(entryItem, 1);
        // A saved article replaces the one from the arguments, so a recreated view can bind it
        // without loading again.
        if (savedInstanceState != null) {
            article = Parcels.unwrap(savedInstanceState.getParcelable("article_state_key"));
        }

        // This is computed before any row is added here. True means the rows from an earlier view
        // are still in items, so no rows are built again.
        hasItems = items.size() > 0;
        // The video reopens only when returning from video and the autoplay setting is not 2.
        // Otherwise the entry photo is shown, with its URL built by imageResolver using 12 on
        // tablets and 8 otherwise.
        if (returningFromVideo && presenter.getVideoAutoplay() != 2) {
            returningFromVideo = false;
            presenter.getVideoAutoplay();
            showVideo();
        } else {
            photoContainer.setVisibility(View.VISIBLE);
            articleVideoPlayer.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                photo.setImageURI(Uri.parse(imageResolver.buildImageUrl(
                        getActivity().getResources().getBoolean(R.bool.isTablet)
                                ? 12 : 8, entryItem.getPhotoUrl())));
                if (entryItem.getPhotoImageConfig() != null && !TextUtils.isEmpty(entryItem.getPhotoImageConfig().getImageBackground())) {
                    photo.setBackgroundColor(Color.parseColor(entryItem.getPhotoImageConfig().getImageBackground()));
                }
            }
            photoContainer.setOnClickListener(new LoadingViewHolder(this, 5));
        }

        //Offset toolbar for status bar
        final ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
        // margin then stays 0. Otherwise the toolbar is pushed down by that height in pixels.
        int resourceId = getResources().
                getIdentifier("status_bar_height", "dimen", "android");
        int toolbarMarginTop = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        toolbarParams.setMargins(0, toolbarMarginTop, 0, 0);
        toolbar.setLayoutParams(toolbarParams);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary));
        appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary_dark));

        shareButton.setOnClickListener(new LoadingViewHolder(this, 2));
        fontButton.setOnClickListener(new LoadingViewHolder(this, 4));
        backButton.setOnClickListener(new LoadingViewHolder(this, 3));

        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);

        // The notify calls below use recyclerView.getAdapter() without a check, so a subclass must
        // attach the adapter in one of these two hooks.
        setupDecorations(recyclerView);
        setupLayoutManager(recyclerView);

        if (!hasItems) {
            // Article type -1 with a photo URL gets a type-26 photo row ahead of the header. The
            // same type -1 also makes loadArticle call loadProduct.
            boolean isFullscreenPhoto = entryItem.getArticleType() == -1 && !TextUtils.isEmpty(entryItem.getPhotoUrl());
            if (isFullscreenPhoto) {
                Item photoItem = SharedHelpers.newItem(26);
                photoItem.setImageUrl(entryItem.getPhotoUrl());
                photoItem.setImageConfig(entryItem.getPhotoImageConfig());
                photoItem.setImageAuthor(entryItem.getPhotoAuthor());
                photoItem.setImageTitle(entryItem.getPhotoTitle());
                items.add(photoItem);
            }
            Item headerItem = SharedHelpers.newItem(1);
            headerItem.setArticleHeader(entryItem);
            items.add(headerItem);

            if (!TextUtils.isEmpty(entryItem.getLead())) {
                Item leadItem = SharedHelpers.newItem(2);
                leadItem.setLead(entryItem.getLead());
                items.add(leadItem);
            }
            // The range starts at 0 because items was empty before these rows were added.
            recyclerView.getAdapter().notifyItemRangeInserted(0, items.size());
        }

        Transition transition = getActivity().getWindow().getSharedElementEnterTransition();
        // When the shared-element transition has targets, ArticleTransitionListener is attached
        // and no loading row is added here. Without targets, the loading row is added at once.
        if (transition.getTargets().size() > 0) {
            transition.addListener(new ArticleTransitionListener(this, 1));
        } else {
            addLoadingItem();
        }

        // If there is no article and none has been loaded, a request is made. An existing article
        // is bound right away, unless earlier rows were kept.
        if (article == null && !articleLoaded) {
            loadArticle();
        } else if (!hasItems) {
            commentsFab.show();
            bindArticle(article);
        }
        return layout;
    }

    /**
     * Appends a type-28 row carrying the given advert type and the entry's section. The adapter is
     * not notified here, so the caller must announce the row.
     */
    public final void addAdvertItem(int sectionId) {
        Item item = new Item();
        item.setType(28);
        item.setAdvertType(sectionId);
        item.setSectionId(entryItem.getSectionId());
        items.add(item);
    }

    /**
     * Plays the entry's video URL after LinkUtils.stripTvPrefix, then swaps the photo area for the
     * player.
     */
    public final void showVideo() {
        VideoPlayRunnable.start(getActivity(), articleVideoPlayer, LinkUtils.stripTvPrefix(entryItem.getVideoUrl()), true);
        articleVideoPlayer.setVisibility(View.VISIBLE);
        photoContainer.setVisibility(View.GONE);
    }

    public abstract void setupLayoutManager(RecyclerView recyclerView);

    public abstract void setupDecorations(RecyclerView recyclerView);

    public abstract void bindArticle(Article article);

    /**
     * Appends a type-10 row only while a load is pending, no article is set and no earlier rows
     * were kept. The ArticleResult handler removes it if it is still the final row.
     */
    public final void addLoadingItem() {
        if (!needsLoad || article != null || hasItems) {
            return;
        }
        Item item = SharedHelpers.newItem(10);
        items.add(item);
        recyclerView.getAdapter().notifyItemInserted(items.size() - 1);
    }

    public final void loadArticle() {
        // When offline, nothing is requested and a RelationErrorEvent is posted. Nothing is
        // returned; a loaded article is bound only in the ArticleResult handler.
        if (!NetworkUtils.isConnected(getActivity())) {
            eventBus.post(new RelationErrorEvent());
        } else {
            needsLoad = true;
            if (entryItem.getArticleType() == -1) {
                articleLoader.loadProduct(entryItem.getXx(), "null", false, false);
            } else {
                articleLoader.loadArticle(entryItem.getSectionId(), entryItem.getXx(), entryItem.getArticleType(), false, false, "null");
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentTextFlagHolder event) {
        // Handles only a root comment, one with no parentXx, for this entry, matched by pk or xx.
        // Any other event is left in the sticky store.
        if (event.text == null || event.comment.getParentXx() != null ||
                ((entryItem.getPk() == null || !entryItem.getPk().equals(event.text))
                        && (entryItem.getXx() == null || !entryItem.getXx().equals(event.text)))) {
            return;
        }
        // Removing the sticky event stops it from being delivered again when a subscriber
        // registers later.
        eventBus.removeStickyEvent(event);
        // Assumes the article and its comment list exist. The comment goes first, and both counts
        // grow by one: 7 roots and 12 total become 8 and 13.
        article.getComments().add(0, event.comment);
        article.setCommentsCountRoots(article.getCommentsCountRoots() + 1);
        article.setCommentsCount(article.getCommentsCount() + 1);
        int commentPosition = -1;
        // Finds the first type-11 row. Without one, only the article's counts change.
        for (int i = 0; i < items.size(); i++) {
            if (((Item) items.get(i)).getType() == 11) {
                commentPosition = i;
                break;
            }
        }
        if (commentPosition > -1) {
            CommentsViewHolder commentsHolder = (CommentsViewHolder) recyclerView.findViewHolderForAdapterPosition(commentPosition);
            // A bound holder redraws itself. Otherwise the row's stored counts are updated and
            // that position is marked as changed.
            if (commentsHolder != null) {
                commentsHolder.renderComments(true);
            } else {
                ((Item) items.get(commentPosition)).setCommentsCount(article.getCommentsCount());
                ((Item) items.get(commentPosition)).setCommentsCountRoots(article.getCommentsCountRoots());
                recyclerView.getAdapter().notifyItemChanged(commentPosition);
            }
        }
        if (event.flag) {
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar comment_added = Snackbar.make(recyclerView, R.string.user_comment_added, 0);
            comment_added.setAction(R.string.user_comment_action, new LoadingViewHolder(this, 0));
            comment_added.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.snackbar_action));
            comment_added.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        Snackbars.showLowImageQualitySnackbar(getActivity(), recyclerView, eventBus);
        presenter.markLowQualitySnackbarShown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleResult event) {
        // Results are ignored once an article has been bound, and also for a valid article whose
        // xx differs from the entry's. Error results and results without an article fall through
        // whatever their xx.
        if (articleLoaded ||
                event.article != null && !event.article.isError() && !event.article.getXx().equals(entryItem.getXx())) {
            return;
        }
        if (needsLoad) {
            needsLoad = false;
        }
        // A failure posts EmptyHolderY and leaves articleLoaded false, so a RetryEvent can still
        // lead to a binding.
        if (!event.success || event.article.isError()) {
            eventBus.post(new EmptyHolderY());
        } else {
            articleLoaded = true;
            // Only a final type-10 row is removed. With 4 rows and a loading row at index 3, index
            // 3 is removed and notified before the article rows are appended.
            int loadingItemPosition = items.size() - 1;
            if (((Item) items.get(loadingItemPosition)).getType() == 10) {
                items.remove(loadingItemPosition);
                recyclerView.getAdapter().notifyItemRemoved(loadingItemPosition);
            }
            commentsFab.show();
            article = event.article;
            bindArticle(article);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RetryEvent event) {
        loadArticle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleConfigFlagHolder event) {
        linkHandler.openArticle(event.config);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("article_state_key", Parcels.wrap(article));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPair item) {
        // The event's second value is compared with pk, or with xx when pk is null, so only the
        // matching entry starts its video.
        if (item.second.equals(entryItem.getPk() == null ? entryItem.getXx() : entryItem.getPk())) {
            showVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearNotesEvent event) {
        items.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}

/*
 * Abstract base for a video article screen. The header shows either the entry's photo, which plays
 * the video when tapped, or the inline player. Below the header, a RecyclerView lists the article
 * from the shared items list. The first rows (photo, header, lead) are built from the EntryItem in
 * the arguments. The full Article arrives through an ArticleLoadedEvent after reloadArticle asks
 * the ArticleLoader, and subclasses render it in displayArticle. The flags firstLoadPending,
 * articleLoaded and hasItems carry that flow across view re-creation, while EventBus events drive
 * playback, reloads, added comments and clearing the list.
 */
package pl.evdedex.plotek.fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import app.shared.core.adapter.article.ArticleAdapter;
import app.shared.core.analytics.AnalyticsTracker;
import app.shared.core.article.ArticleTransitionListener;
import app.shared.core.article.VideoArticleFragment;
import app.di.AppComponent;
import app.shared.core.event.BackClickedEvent;
import app.shared.core.event.ClearListEvent;
import app.shared.core.event.CommentAddedEvent;
import app.shared.core.event.NoNetworkEvent;
import app.shared.core.event.PlayerRefreshEvent;
import app.shared.core.event.ShowErrorEvent;
import app.shared.core.event.VideoSourceEvent;
import app.shared.core.event.VideoTapEvent;
import app.shared.core.event.article.ArticleLoadedEvent;
import app.shared.core.event.article.ReloadArticleEvent;
import app.shared.core.player.AppUtils;
import app.shared.core.service.ArticleActions;
import app.shared.core.service.UserSettings;
import app.shared.core.service.loader.ArticleLoader;
import app.shared.core.ui.dialog.font.FontSizeDialog;

import util.app.common.base.tools.helper.AppHelper;
import util.item.model.factory.ViewInflater;
import util.share.sheet.dialog.base.ShareSheetDialog;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.adapter.article.vh.CommentsViewHolder;
import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.CommentsActivity;

/**
 * onCreateView casts this to VideoArticleFragment to store the adapter, so every concrete instance
 * must be that type, as newInstance always creates.
 */
public abstract class ArticleTypeBaseVideoFragment extends Fragment {

    /**
     * Rows for the RecyclerView; it is the list given to ArticleAdapter. It lives on the fragment,
     * not the view, so rows built for an earlier view are still here when onCreateView runs again.
     * The changes in onCreateView, addLoadingItem, the ArticleLoadedEvent handler and the
     * ClearListEvent handler are each followed by an adapter notify call; addAdvertItem adds
     * without one.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * reloadArticle starts loads through it; the fragment takes loaded articles from
     * ArticleLoadedEvent.
     */
    public ArticleLoader articleLoader;
    /**
     * Null until it comes from the arguments, from saved state or from a successful
     * ArticleLoadedEvent; null together with articleLoaded false makes onCreateView start a load.
     */
    public Article article;
    /**
     * entryItem comes from the entry_key argument and is dereferenced without null checks
     * throughout, so that argument must hold an entry; nextEntryItem only feeds the showNextEntry
     * decision in b.
     */
    public EntryItem entryItem, nextEntryItem;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.item_article_video_container)
    public RelativeLayout videoPlayer;
    @BindView(R.id.photo)
    public SimpleDraweeView photo;
    @BindView(R.id.image_view_play)
    public ImageView playIcon;
    @BindView(R.id.image_photo_container)
    public FrameLayout photoContainer;
    @BindView(R.id.activity_main_coordinator)
    public CoordinatorLayout rootContainer;
    @BindView(2131296348)
    public RecyclerView recyclerView;
    @BindView(R.id.button_toolbar_back)
    public ImageView backButton;
    @BindView(R.id.share_button)
    public ImageView shareButton;
    @BindView(R.id.button_article_font)
    public ImageView fontButton;
    @BindView(R.id.fab_comments)
    public FloatingActionButton fabComments;
    public ShareSheetDialog shareSheet;
    /**
     * firstLoadPending is true until an ArticleLoadedEvent is accepted and is set again by each
     * reloadArticle. showNextEntry is decided in b and handed to the adapter. articleLoaded blocks
     * later load events once one succeeded. hasItems is the snapshot of whether rows existed when
     * the view was created. resumeVideo makes onCreateView start the player instead of showing the
     * photo.
     */
    public boolean firstLoadPending = true,
            showNextEntry = true,
            articleLoaded = false,
            hasItems = false,
            firstSwipeItem = false,
            resumeVideo = false;
    public ArticleActions imageUrlBuilder;
    public AnalyticsTracker analytics;
    public org.greenrobot.eventbus.EventBus eventBus;
    public AppUtils videoController;
    public UserSettings videoStateHolder;

    /**
     * Static wrapper over addLoadingItem, so the same three-flag check decides whether a row is
     * added.
     */
    public static void notifyLoadingItem(ArticleTypeBaseVideoFragment fragment) {
        fragment.addLoadingItem();
    }

    /**
     * Every value goes into the Bundle under a fixed key; b reads the entry, article, next entry
     * and both booleans back with the same keys, so keys must change together. Parcels.wrap turns
     * the model objects into Parcelables.
     */
    public static ArticleTypeBaseVideoFragment newInstance(EntryItem entryItem, Article article, String categoryId,
                                                           String filterCategoryId, EntryItem nextEntryItem,
                                                           boolean bookmarkStart, boolean firstSwipeItem) {
        ArticleTypeBaseVideoFragment fragment = new VideoArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("entry_key", Parcels.wrap(entryItem));
        bundle.putParcelable("article_key", Parcels.wrap(article));
        bundle.putString("category_id_key", categoryId);
        bundle.putString("filter_category_id_key", filterCategoryId);
        bundle.putParcelable("next_entry_item_key", Parcels.wrap(nextEntryItem));
        bundle.putBoolean("bookmark_start_key", bookmarkStart);
        bundle.putBoolean("first_swipe_item_key", firstSwipeItem);
        fragment.e(bundle);
        return fragment;
    }

    @Override
    public void B() {
        super.B();
    }

    @Override
    public void z() {
        super.z();
    }

    /**
     * Called from a matching VideoTapEvent and when onCreateView resumes video; hiding the photo
     * container removes the tap target while the player is shown.
     */
    public final void playVideo() {
        AppHelper.startVideo(entryItem.getVideoUrl());
        videoPlayer.setVisibility(View.VISIBLE);
        photoContainer.setVisibility(View.GONE);
    }

    /**
     * Loads only with a network; otherwise it posts NoNetworkEvent and leaves the flags alone.
     * Setting firstLoadPending again lets addLoadingItem show a loading row, and the next accepted
     * ArticleLoadedEvent clears it. Entries with article type -1 are loaded by Xx alone; others
     * also pass section id and type.
     */
    public final void reloadArticle() {
        if (AppHelper.isNetworkAvailable(h())) {
            firstLoadPending = true;
            if (entryItem.getArticleType() == -1) {
                articleLoader.loadArticle(entryItem.getXx(), false, false);
            } else {
                articleLoader.loadArticle(entryItem.getSectionId(),
                        entryItem.getXx(),
                        entryItem.getArticleType(), false, false);
            }
        } else {
            eventBus.post(new NoNetworkEvent());
        }
    }

    /**
     * Adds at most one loading row (type 10) per call, and only while the first load is pending,
     * no article is held and the list was empty when the view was created. hasItems is that
     * earlier snapshot, so the row goes after any header rows onCreateView just built. Example: a
     * fresh entry with header and lead but no photo gets the loading row at index 2.
     */
    public final void addLoadingItem() {
        if (firstLoadPending && article == null && !hasItems) {
            Item loadingItem = ViewInflater.createItem(10);
            items.add(loadingItem);
            recyclerView.getAdapter().notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Called from onCreateView when no load is needed and the rows are new, and from a successful
     * ArticleLoadedEvent right after the article field is set.
     */
    public abstract void displayArticle(Article article);

    /**
     * Injection runs first, then the entry, article and next entry are unwrapped from f_4 when it
     * is non-null. showNextEntry holds only when no article was passed, the bookmark flag is false
     * and a next entry exists. Example: article null, bookmark false, next entry present gives
     * true; passing an article gives false.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        ((AppComponent) AppHelper.getAppComponent()).videoArticleInjector.inject(this);
        if (f_4 != null) {
            entryItem = (EntryItem) Parcels.unwrap(f_4.getParcelable("entry_key"));
            article = (Article) Parcels.unwrap(f_4.getParcelable("article_key"));
            nextEntryItem = (EntryItem) Parcels.unwrap(f_4.getParcelable("next_entry_item_key"));
            boolean bookmarkStart = f_4.getBoolean("bookmark_start_key", false);
            firstSwipeItem = f_4.getBoolean("first_swipe_item_key");
            showNextEntry = (article == null && !f_4.getBoolean("bookmark_start_key", false) && nextEntryItem != null);
            if (showNextEntry) {
                String categoryId = f_4.getString("category_id_key");
                String filterCategoryId = f_4.getString("filter_category_id_key");
            }
        }
    }

    /**
     * Only the article is saved, under article_state_key; onCreateView restores it, while the rows
     * and flags stay on the fragment instance itself.
     */
    @Override
    public void d(Bundle outState) {
        outState.putParcelable("article_state_key", Parcels.wrap(article));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the id the same way the photo click listener does (Pk, falling back to Xx), so a
     * fragment plays only when the posted id equals its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoTapEvent event) {
        String id = entryItem.getPk() == null ? entryItem.getXx() : entryItem.getPk();
        if (event.articleId.equals(id)) playVideo();
    }

    /**
     * Advert rows use type 32 and carry the entry's section id; the caller is left to notify the
     * adapter.
     */
    public void addAdvertItem(int type) {
        Item item = new Item();
        item.setType(32);
        item.setAdvertType(type);
        item.setSectionId(entryItem.getSectionId());
        items.add(item);
    }

    /**
     * Sticky, so a comment posted while this fragment was not listening is still delivered when it
     * registers. Only root comments (no parent id) for this entry, matched on Pk or Xx, are
     * applied. The article must already be loaded here, since its list and counters are updated
     * directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentAddedEvent event) {
        String id = event.articleId;
        if (id != null && event.comment.getParentXx() == null) {
            if ((entryItem.getPk() != null && entryItem.getPk().equals(id)) ||
                    (entryItem.getXx() != null && entryItem.getXx().equals(id))) {
                // Removing the sticky event first makes the comment apply once, not again on a
                // later registration.
                eventBus.removeStickyEvent(event);
                article.getComments().add(0, event.comment);
                // Both the root count and the total count grow by one for each root comment.
                article.setCommentsCountRoots(article.getCommentsCountRoots() + 1);
                article.setCommentsCount(article.getCommentsCount() + 1);
                // Finds the first comments row (type 11) so only that holder is redrawn instead of
                // notifying the adapter; -1 means no comments row exists yet.
                int position = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getType() == 11) {
                        position = i;
                        break;
                    }
                }
                if (position > -1) {
                    CommentsViewHolder holder = (CommentsViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    // The holder is null when the comments row is not laid out
                    if (holder != null) {
                        holder.renderComments(true);
                    }
                }
                // Only when the event asks for it: a long snackbar whose action opens
                // CommentsActivity for this entry with user_added_comment_key set and the updated
                // root count.
                if (event.notifyUser) {
                    Snackbar snackbar = Snackbar.make(recyclerView, 2131821276, Snackbar.LENGTH_LONG);
                    snackbar.setAction(2131821275, v -> {
                        Intent intent = new Intent(h(), CommentsActivity.class);
                        intent.putExtra("user_added_comment_key", true);
                        intent.putExtra("article_key",
                                Parcels.wrap(RelatedArticle.convertEntryItemToRelatedArticle(entryItem)));
                        intent.putExtra("comments_roots_key", article.getCommentsCountRoots());
                        startActivity(intent);
                    });
                    snackbar.c(b.h.b.a_2.a(h(), 2131099975));
                    snackbar.g();
                }
            }
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(2131492958, container, false);
        ButterKnife.bind(this, view);
        // A share sheet is created for the entry each time the view is built.
        shareSheet = ShareSheetDialogFragment.newInstance(entryItem, 1);

        // A saved article overrides the one from the arguments, so a re-created view keeps the
        // loaded article and skips reloading.
        if (savedInstanceState != null) {
            article = (Article) Parcels.unwrap(savedInstanceState.getParcelable("article_state_key"));
        }

        // Taken before any rows are added below: true means rows from an earlier view were kept,
        // which skips rebuilding them and calling displayArticle again.
        hasItems = items.size() > 0;

        // Resumes the player only when resumeVideo was requested and the playback state is not 2;
        // the flag is cleared, so the next view shows the photo unless it is set again.
        if (resumeVideo && videoStateHolder.getPlaybackState() != 2) {
            resumeVideo = false;
            videoStateHolder.getPlaybackState();
            playVideo();
        } else {
            photoContainer.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            // The image is set only when the entry has a photo URL; buildImageUrl gets 12 when the
            // boolean resource is true and 8 otherwise.
            if (!TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                boolean isTablet = h().getResources().getBoolean(2131034115);
                photo.setImageURI(Uri.parse(imageUrlBuilder
                        .buildImageUrl(entryItem.getPhotoUrl(), isTablet ? 12 : 8)));
                // A background color is applied only when the image config names one;
                // Color.parseColor throws on a malformed value.
                if (entryItem.getPhotoImageConfig() != null && !TextUtils.isEmpty(entryItem.getPhotoImageConfig().getImageBackground()))
                    photo.setBackgroundColor(Color.parseColor(entryItem.getPhotoImageConfig().getImageBackground()));
            }
            // The tap only posts VideoTapEvent with this entry's id; playback starts in the
            // handler, after the id check.
            photoContainer.setOnClickListener(view1 -> {
                String id = entryItem.getPk() == null ? entryItem.getXx() : entryItem.getPk();
                eventBus.post(new VideoTapEvent(id));
            });
        }

        // Pushes the toolbar down by the system status_bar_height dimension, looked up by name; if
        // the resource is missing the top margin stays 0.
        final LinearLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        int statusBarHeight = 0;
        int resourceId = p().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = p().getDimensionPixelSize(resourceId);
        }
        toolbarParams.setMargins(0, statusBarHeight, 0, 0);
        toolbar.setLayoutParams(toolbarParams);
        toolbar.setBackgroundColor(b.h.b.a_2.a(h(), 2131099927));
        appBarLayout.setBackgroundColor(b.h.b.a_2.a(h(), 2131099929));

        shareButton.setOnClickListener(v -> {
            // The analytics event is sent only for an entry with a URL; opening the sheet does not
            // depend on it.
            if (entryItem != null && entryItem.getUrl() != null) {
                // Analytics tracker
                analytics.trackEvent(h(), "artykul", "share", entryItem.getTitle());
            }
            if (!shareSheet.t())
                shareSheet.a(h().h(), shareSheet.x);
        });
        fontButton.setOnClickListener(v -> new FontSizeDialog(h()).dialog.show());
        backButton.setOnClickListener(v -> eventBus.post(new BackClickedEvent()));

        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        // The adapter is stored on the VideoArticleFragment as well as set on the list; the cast
        // fails for any other subclass.
        VideoArticleFragment videoFragment = (VideoArticleFragment) this;
        recyclerView.setLayoutManager(new LinearLayoutManager(h()));
        // The adapter gets a RelatedArticle copied field by field from the entry, plus the entry
        // id (Pk, else Xx) and showNextEntry.
        RelatedArticle relatedArticle = new RelatedArticle();
        relatedArticle.setPk(entryItem.getPk());
        relatedArticle.setImageUrl(entryItem.getPhotoUrl());
        relatedArticle.setImageConfig(entryItem.getPhotoImageConfig());
        relatedArticle.setTitle(entryItem.getTitle());
        relatedArticle.setArticleType(entryItem.getArticleType());
        relatedArticle.setSectionId(entryItem.getSectionId());
        relatedArticle.setXx(entryItem.getXx());
        recyclerView.setAdapter(videoFragment.adapter = new ArticleAdapter(h(), items, entryItem.getPk() != null ? entryItem.getPk() : entryItem.getXx(),
                relatedArticle, showNextEntry));

        // Rows are built from the entry only for a fresh list: a photo row (type 26) for article
        // type -1 with a photo, a header row, a lead row when the lead is non-empty, then one
        // range insert. Example: type -1 with photo and lead gives three rows, inserted at 0 with
        // count 3.
        if (!hasItems) {
            if (entryItem.getArticleType() == -1 && !TextUtils.isEmpty(entryItem.getPhotoUrl())) {
                Item photoItem = ViewInflater.createItem(26);
                photoItem.setImageUrl(entryItem.getPhotoUrl());
                photoItem.setImageConfig(entryItem.getPhotoImageConfig());
                photoItem.setImageAuthor(entryItem.getPhotoAuthor());
                photoItem.setImageTitle(entryItem.getPhotoTitle());
                items.add(photoItem);
            }
            Item headerItem = ViewInflater.createItem(1);
            headerItem.setArticleHeader(entryItem);
            items.add(headerItem);
            if (!TextUtils.isEmpty(entryItem.getLead())) {
                Item leadItem = ViewInflater.createItem(2);
                leadItem.setLead(entryItem.getLead());
                items.add(leadItem);
            }
            recyclerView.getAdapter().notifyItemRangeInserted(0, items.size());
        }

        // With shared-element targets, an ArticleTransitionListener built with this fragment is
        // attached and no loading row is added now; without targets the row is added at once.
        Transition sharedElementEnterTransition = h().getWindow().getSharedElementEnterTransition();
        if (sharedElementEnterTransition.getTargets().size() > 0) {
            ArticleTransitionListener listener = new ArticleTransitionListener(this);
            sharedElementEnterTransition.addListener(listener);
        } else addLoadingItem();

        // A load starts only when there is no article and none has loaded. Otherwise, for new
        // rows, fabComments.e() runs and the held article is displayed.
        if (article == null && !articleLoaded) {
            reloadArticle();
        } else if (!hasItems) {
            fabComments.e();
            displayArticle(article);
        }
        return view;
    }

    /**
     * Refresh is delegated to AppHelper with the list, bus and h(); the state holder then records
     * that a refresh was requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerRefreshEvent event) {
        AppHelper.refreshPlayer(recyclerView, eventBus, h());
        videoStateHolder.setRefreshRequested(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleLoadedEvent event) {
        // Skipped once an article has loaded, and skipped when the event carries a valid article
        // whose Xx differs from this entry's, since events reach every subscriber. A null or error
        // article passes this filter and ends in ShowErrorEvent below.
        if (!articleLoaded && !(event.article != null && !event.article.isError() && !event.article.getXx().equals(entryItem.getXx()))) {
            // Cleared for any accepted event, success or not, so addLoadingItem adds no more rows
            // until reloadArticle.
            if (firstLoadPending) firstLoadPending = false;
            if (event.success && !event.article.isError()) {
                articleLoaded = true;
                int position = items.size() - 1;
                // The loading row is removed only when it is the last item.
                if (position >= 0 && items.get(position).getType() == 10) {
                    items.remove(position);
                    recyclerView.getAdapter().notifyItemRemoved(position);
                }
                fabComments.e();
                displayArticle(article = event.article);
            } else {
                // articleLoaded stays false here, so a ReloadArticleEvent can retry through
                // reloadArticle.
                eventBus.post(new ShowErrorEvent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReloadArticleEvent event) {
        reloadArticle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoSourceEvent event) {
        videoController.handleVideoSource(event.source);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearListEvent event) {
        // hasItems keeps its value until the next onCreateView takes a new snapshot.
        items.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}

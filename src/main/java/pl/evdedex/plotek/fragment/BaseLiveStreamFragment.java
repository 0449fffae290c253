/*
 * Shows one category's entries in a RecyclerView, as a linear list on phones or a staggered grid
 * when the isTablet resource is set, and lets the user narrow the feed to a clicked entry's
 * category. The repository fills the shared entries list, which is handed to the adapter. Almost
 * every EventBus handler changes that list in place and then notifies the adapter of exactly the
 * positions it touched. The bus is registered in onCreateView and unregistered in z(). Loading
 * goes through the loader when online and comes back as FeedLoadedEvent. The inner scroll listener
 * drives the new-articles toast and phone video autoplay.
 */
package pl.evdedex.plotek.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.core.adapter.feed.FeedAdapter;
import app.client.core.adapter.feed.GalleryFeedAdapter;
import app.client.core.adapter.feed.LinearFeedAdapter;
import app.client.core.adapter.feed.StaggeredFeedAdapter;
import app.client.core.analytics.AnalyticsTracker;
import app.client.core.data.AppDependencies;
import app.client.core.data.UserSettings;
import app.client.core.data.loader.ArticleLoader;
import app.di.AppComponent;
import app.client.core.event.AdvertsUpdatedEvent;
import app.client.core.event.ArticleChangedEvent;
import app.client.core.event.ArticleClickEvent;
import app.client.core.event.ArticleRemovedEvent;
import app.client.core.event.ArticleRemovedFromFeedEvent;
import app.client.core.event.ArticlesChangedEvent;
import app.client.core.event.ClearListEvent;
import app.client.core.event.EntryRemovedEvent;
import app.client.core.event.FeedLoadedEvent;
import app.client.core.event.FeedPageLoadedEvent;
import app.client.core.event.FeedRefreshedEvent;
import app.client.core.event.FeedSettingsChangedEvent;
import app.client.core.event.LoadEntriesEvent;
import app.client.core.event.LoadingRemovedEvent;
import app.client.core.event.NetworkStateEvent;
import app.client.core.event.PlayerReleaseEvent;
import app.client.core.event.RefreshRequestEvent;
import app.client.core.event.ScrollToArticleEvent;
import app.client.core.event.ScrollToFeedEvent;
import app.client.core.event.ScrollTopEvent;
import app.client.core.event.SlideChangedEvent;
import app.client.core.event.refresh.ReloadRequestEvent;
import app.client.core.helper.AdvertPositioner;
import app.client.core.helper.RetryLoadAction;
import app.client.core.helper.RetryReloadAction;
import app.client.core.media.slide.SlideController;
import app.client.core.ui.ScreenProvider;
import app.client.core.ui.decoration.SpacingItemDecoration;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.snackbar.Snackbar;

import common.util.app.base.extra.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.parceler.Parcels;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.adapter.livestream.compactvh.CompactVideoLiveStreamVH;
import pl.evdedex.plotek.adapter.livestream.vh.LifeStyleLiveStreamVH;
import pl.evdedex.plotek.adapter.livestream.vh.VideoLiveStreamVH;
import pl.evdedex.plotek.model.advert.LiveStreamAdvertState;
import pl.evdedex.plotek.model.config.Category;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.layout.LayoutBaseLiveStreamHeaderFilter;
import pl.evdedex.plotek.view.ui.layout.LayoutCompactVideoLiveStream;
import pl.evdedex.plotek.view.ui.layout.LayoutLifeStyleLiveStream;
import pl.evdedex.plotek.view.ui.layout.LayoutVideoLiveStream;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

/**
 * The category arrives Parcels-wrapped in the arguments. Whether a category filter is active is
 * read from the adapter's filterMode flag, not from any field here.
 */
public class BaseLiveStreamFragment extends Fragment {

    @BindView(R.id.list_entries)
    public RecyclerView mRecyclerView;

    @BindView(R.id.filter_container)
    public LayoutBaseLiveStreamHeaderFilter mFilterContainer;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.new_articles_toast_button)
    public NewArticleToastView newArticleToastButton;

    @Inject
    public AppDependencies feedRepository;

    @Inject
    public ArticleLoader entryLoader;

    @Inject
    public EventBus eventBus;

    @Inject
    public UserSettings viewStylePrefs;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public AdvertPositioner advertPositioner;

    /**
     * Replaced by every setupAdapter call. The filterMode and filterCategoryId flags live on it,
     * so it must be non-null before most handlers and refreshEntries run.
     */
    public FeedAdapter feedAdapter;
    public Category category;
    /**
     * Holds a StaggeredGridLayoutManager when staggeredLayout is true and a LinearLayoutManager
     * otherwise. The casts throughout the class depend on the two agreeing.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Set to the clicked entry's category id. Closing the filter leaves it in place, so the
     * repository and loader calls also receive the filterMode flag to decide whether it applies.
     */
    public String filterId;
    public String filterName;
    /**
     * Recreated with -1 whenever the list is rebuilt from scratch. It is passed to getEntries and
     * to the advert positioner, whose advertsPositions are then announced as inserted rows.
     */
    public LiveStreamAdvertState advertState;
    /**
     * Passed to the adapter and to SpacingItemDecoration when they are built. It is only ever
     * cleared and refilled in place, never reassigned.
     */
    public ArrayList<EntryItem> entries = new ArrayList<>();
    /**
     * The entry whose category is being filtered on. applyCategoryHeader reads it, and
     * closeFilterContainer uses it to restore the scroll position.
     */
    public EntryItem selectedEntry;
    public boolean staggeredLayout = false;

    /**
     * Enabled only when the layout is linear. This is what makes the LinearLayoutManager cast in
     * the scroll listener's autoplay block hold.
     */
    public boolean autoplayEnabled = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PlotekApplication app = (PlotekApplication) ((Activity) context).getApplication();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        ((AppComponent) AppHelper.getComponent()).fragmentInjector.inject(this);
        Bundle bundle = getArguments();
        category = (Category) Parcels.unwrap(bundle.getParcelable("category_key"));
    }

    @OnClick(R.id.button_remove_filter)
    public void closeFilterContainer() {
        mFilterContainer.setVisibility(View.GONE);
        filterName = "";
        feedAdapter.filterCategoryId = null;
        feedAdapter.filterMode = false;
        advertState = new LiveStreamAdvertState(-1);
        refreshEntries();
        // indexOf matches by equals on the rebuilt list. It returns -1 when the clicked entry is
        // no longer present, which skips the scroll entirely.
        int selectedEntryPosition = entries.indexOf(selectedEntry);
        if(selectedEntryPosition >= 0){
            int scrollDistance = PlotekApplication.screenHeight / 8;
            // In the grid, the fields of the manager's SavedState are overwritten when it exists,
            // C and D receive the position and offset, and p() is called. The linear branch passes
            // the same pair to d().
            if(staggeredLayout){
                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager)layoutManager;
                StaggeredGridLayoutManager.SavedState savedState = staggeredLayoutManager.I;
                if (savedState != null) {
                    savedState.d = null;
                    savedState.c = 0;
                    savedState.a = -1;
                    savedState.b = -1;
                }
                staggeredLayoutManager.C = selectedEntryPosition;
                staggeredLayoutManager.D = scrollDistance;
                staggeredLayoutManager.p();
            }else{
                ((LinearLayoutManager) layoutManager)
                        .d(selectedEntryPosition, scrollDistance);
            }

        }
        // Cleared only after the indexOf lookup above, which still needs it.
        selectedEntry = null;
        feedRepository.invalidateAdverts(category.getId(), filterId);
        trackScreenView();
    }

    @Override
    public void z() {
        super.z();
        if(!entries.isEmpty()){
            if(entries.get(0).isValid()) {
                if (!entries.isEmpty() && entries.get(0).getArticleType() != 1001) {
                    eventBus.post(new PlayerReleaseEvent());
                    for (int i = 0; i < feedAdapter.adViews.size(); i++) {
                        PublisherAdView adView = feedAdapter.adViews.valueAt(i);
                        if (adView != null) {
                            adView.destroy();
                        }
                    }
                    for (int i = 0; i < feedAdapter.slideControllers.size(); i++) {
                        SlideController slideController = feedAdapter.slideControllers.valueAt(i);
                        if (slideController != null) {
                            slideController.release();
                        }
                    }
                }
            }
        }
        mRecyclerView.removeAllViews();
        // Pairs with the register in onCreateView. Without it, EventBus keeps a reference to this
        // fragment and keeps delivering events to handlers whose views are gone.
        eventBus.unregister(this);
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.removeAllViews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entries_base_live_stream, container, false);
        ButterKnife.bind(this, view);
        eventBus.register(this);
        staggeredLayout = p().getBoolean(R.bool.isTablet);

        autoplayEnabled = !staggeredLayout;

        advertState =  new LiveStreamAdvertState(-1);
        entries.clear();
        // On the first creation feedAdapter is still null, so the unfiltered list is requested. On
        // a recreated view, the previous adapter's filterMode carries over.
        entries.addAll(feedRepository.getEntries(category.getId(), filterId, feedAdapter != null && feedAdapter.filterMode, advertState));
        setupAdapter();
        // The grid uses 2 columns in portrait and 3 in landscape. Both orientations use the same
        // padding resource for the spacing decoration.
        if (p().getBoolean(R.bool.isTablet)) {
            int dimensionId = R.dimen.grid_gallery_item_horizontal_padding;
            int spanCount = 2;
            switch (h().getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    spanCount = 3;
                    dimensionId = R.dimen.grid_gallery_item_horizontal_padding;
                    break;
            }
            layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(entries, p()
                    .getDimensionPixelSize(dimensionId), spanCount));
        }else{
            layoutManager = new LinearLayoutManager(h());
        }

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(feedAdapter);
        // With the animator removed, every notify call below updates rows instantly rather than
        // animating them.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addOnScrollListener(new ScrollListener());
        // Pull-to-refresh reports the gesture and posts RefreshRequestEvent. The spinner is hidden
        // after a fixed 1000 ms, whether or not any data has arrived.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            analyticsTracker.trackEvent(h(), "indeks", "pull_to_refresh", null);
            eventBus.post(new RefreshRequestEvent());
            new Handler().postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 1000);
        });
        // Tapping the toast jumps to the top of the list. It scrolls smoothly only when the value
        // read from the layout manager is below 15; for example 8 scrolls smoothly and 40 jumps at
        // once. If the grid lookup throws a NullPointerException, the value becomes 0 and the
        // scroll is smooth.
        newArticleToastButton.setOnClickListener(v -> {
            analyticsTracker.trackEvent(h(), "indeks", "tap_dymka_zobacz_nowe", null);
            if (newArticleToastButton.isShown()) {
                newArticleToastButton.hide();
                int scrollVertical;
                if (staggeredLayout) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.layoutManager;
                    try {
                        scrollVertical = layoutManager.b(null)[0];
                    } catch (NullPointerException npe) {
                        scrollVertical = 0;
                    }
                } else {
                    scrollVertical = ((LinearLayoutManager) layoutManager).u();
                }
                if (scrollVertical < 15) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                // Marking the toast as read stops the scroll listener from showing and hiding it
                // again.
                newArticleToastButton.setRead(true);
            }
        });
        return view;
    }

    public final void setupAdapter() {
        // Builds a fresh adapter over the same entries list. The gallery category always gets
        // GalleryFeedAdapter. Otherwise, view style 1 on a phone gets the linear adapter and every
        // other case gets the staggered one, so tablets are always staggered. Callers must attach
        // the new adapter to the RecyclerView themselves.
        boolean filtered = feedAdapter != null && feedAdapter.filterMode;
        if (filtered) {
            // applyCategoryHeader dereferences selectedEntry, so a filtered adapter requires that
            // an entry has been clicked.
            applyCategoryHeader();
        }
        // Adapters call back into loadEntries through this listener, for example when more entries
        // are requested.
        final FeedAdapter.OnReloadListener reloadListener = this::loadEntries;
        if (category.getId().equals("gallery")) {
            feedAdapter = new GalleryFeedAdapter(h(), entries, category.getId(), reloadListener);
        } else {
            UserSettings settings = viewStylePrefs;
            // the stored view style is read once and defaults to 1 when missing
            if (settings.viewStyle == null && (settings.viewStyle = settings.preferences.getInt("view_style_key", -1)) == -1) {
                settings.viewStyle = 1;
            }
            // A stored view style of 2 therefore yields the staggered adapter even on a phone. A
            // missing preference falls back to 1 and yields the linear one.
            if (settings.viewStyle == 1 && !staggeredLayout) {
                feedAdapter = new LinearFeedAdapter(h(), entries, category.getId(), reloadListener);
            } else {
                feedAdapter = new StaggeredFeedAdapter(h(), entries, category.getId(), reloadListener);
            }
        }
        // Copies only the filter flag from the old adapter. The new adapter starts with its own
        // default filterCategoryId.
        feedAdapter.filterMode = filtered;
    }

    public final void refreshEntries(){
        // Rebuilds the whole list from the repository and redraws every row. It reads filterMode
        // from the adapter, so the adapter must exist. Callers reset advertState first when
        // adverts should be laid out anew.
        entries.clear();
        entries.addAll(feedRepository.getEntries(category.getId(), filterId, feedAdapter.filterMode, advertState));
        feedAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadEntriesEvent event) {
        // Matches either the category id or the active filter id. A load request for the filtered
        // category therefore reaches this fragment too.
        String feedId = event.feedId;
        if (feedId.equals(category.getId()) || feedId.equals(filterId)) {
            loadEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleClickEvent event) {
        // Only clicks posted for this category's feed turn the filter on. filterMode is set before
        // refreshEntries, so the repository returns the filtered list, and before trackScreenView,
        // so the screen is reported under filterName. loadEntries then fetches that category from
        // the network.
        if (event.feedId.equals(category.getId())) {
            selectedEntry = event.entry;
            feedAdapter.filterCategoryId = selectedEntry.getCategoryId();
            applyCategoryHeader();
            filterId = selectedEntry.getCategoryId();
            filterName = selectedEntry.getCategory();
            advertState = new LiveStreamAdvertState(-1);
            feedAdapter.filterMode = true;
            refreshEntries();
            loadEntries();
            trackScreenView();
            analyticsTracker.trackEvent(h(), "indeks", "filtr_feedu_włącz", filterName);
        }
    }

    public void applyCategoryHeader() {
        // Styles and titles the filter bar from selectedEntry, which must be non-null.
        mFilterContainer.setCategoryHeader(selectedEntry.getCategoryBackground(), selectedEntry.getCategoryFont());
        mFilterContainer.setCategoryTitle(selectedEntry.getCategory());
        mFilterContainer.setVisibility(View.VISIBLE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollToArticleEvent event) {
        // The sticky event is removed only when it targets this category, so an event for another
        // feed stays for that feed's fragment. The list scrolls to the first entry with a matching
        // pk; if none matches, nothing moves.
        if(event.feedId!=null && category.getId().equals(event.feedId)){
            eventBus.removeStickyEvent(event);
            for (int i = 0; i < entries.size(); i++) {
                EntryItem e = entries.get(i);
                if (e.getPk() != null && e.getPk().equals(event.pk)) {
                    mRecyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryRemovedEvent event) {
        // Ignored unless the feed matches, the url is non-empty and the position is at least 0.
        // The repository key is the hash of the url with its query string removed, so "a/b?x=1"
        // and "a/b" remove the same stored entry. The in-memory removal trusts event.position as
        // an index into entries.
        if(event.feedId.equals(category.getId()) && !TextUtils.isEmpty(event.url) && event.position>-1) {
            String url = event.url;
            if(event.url.contains("?")){
                url = event.url.substring(0, event.url.indexOf("?"));
            }
            feedRepository.removeEntry(url.hashCode());
            entries.remove(event.position);
            feedAdapter.notifyItemRemoved(event.position);
            feedRepository.cleanUpEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedLoadedEvent event) {
        // Handles results for the category or for the active filter. On failure, it reports the
        // network as down and shows an indefinite snackbar whose action retries reloading the
        // filtered or the category feed. Either way, the adapter's loading flag is cleared at the
        // end so another page can be requested.
        String feedId = event.feedId;
        if (feedId.equals(category.getId()) || feedId.equals(filterId)) {
            if (!event.success) {
                eventBus.post(new NetworkStateEvent(false));
                String targetLabel = feedAdapter.filterMode ? filterId : category.getId();
                View.OnClickListener onClickListener = v -> AppHelper.onRetryReloadClick(eventBus, targetLabel, v);
                Snackbar snackbar = Snackbar.make(mRecyclerView, 2131821158, Snackbar.LENGTH_INDEFINITE)
                        .setAction(2131821157, onClickListener);

                snackbar.c(ContextCompat.getColor(mRecyclerView.getContext(), R.color.blue_text));
                snackbar.a(new RetryReloadAction(eventBus));
                snackbar.g();
            } else {
                // New entries go in before the current last item. With 11 entries, startpos is 10:
                // four new entries occupy 10 to 13 and the old last item moves to 14.
                int startpos = entries.size() - 1;
                final ArrayList<EntryItem> newEntries = filterNewEntries(event.entries);
                entries.addAll(startpos, newEntries);
                feedAdapter.notifyItemRangeInserted(startpos, newEntries.size());
                if(feedAdapter.filterMode && startpos == 0){
                    mRecyclerView.scrollToPosition(0);
                }
                eventBus.post(new NetworkStateEvent(true, newEntries));
                // The index of the last type-3001 entry, or -1 if there is none, tells the
                // positioner where it may place adverts. Each position it records in advertState
                // is then announced as an inserted row.
                int lastSpecialItemPosition = -1;
                for (int i = 0; i < entries.size(); i++) {
                    if (entries.get(i).getArticleType() == 3001) {
                        lastSpecialItemPosition = i;
                    }
                }
                advertPositioner.placeAdverts(entries, advertState, lastSpecialItemPosition);
                for (Integer advertInitPos : advertState.advertsPositions) {
                    feedAdapter.notifyItemInserted(advertInitPos);
                }
            }
            feedAdapter.loading = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleRemovedFromFeedEvent event) {
        // Removes by position only, without checking which entry is there. The position must still
        // match the list.
        if (event.feedId != null && event.feedId.equals(category.getId())) {
            if (event.position > -1) {
                entries.remove(event.position);
                feedAdapter.notifyItemRemoved(event.position);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedSettingsChangedEvent event) {
        // Because this subscription is sticky and never removes the event, every registration
        // after a settings change rebuilds and reattaches the adapter again.
        setupAdapter();
        mRecyclerView.setAdapter(feedAdapter);
        feedAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedRefreshedEvent event) {
        // Reacts to refreshes of any feed, because no feed id is checked. It reuses the current
        // advertState instead of resetting it.
        entries.clear();
        entries.addAll(feedRepository.getEntries(category.getId(), filterId, feedAdapter != null && feedAdapter.filterMode, advertState));
        feedAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedPageLoadedEvent event) {
        // New entries are merged in only while the feed is unfiltered, so a filtered list is left
        // untouched.
        if (!feedAdapter.filterMode) {
            showNewEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReloadRequestEvent event) {
        if (!feedAdapter.filterMode && event.reload) {
            showNewEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SlideChangedEvent event) {

        // Rebinds every row between two positions taken from the layout manager. In the grid,
        // "from" is the first element of b(null) and "to" is the last element of c(null). From 3
        // and to 6 rebind 4 rows.
        if(mRecyclerView.getLayoutManager()!=null) {
            int from;
            int to;
            if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager gridManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
                int[] into = gridManager.c(null);
                from = gridManager.b(null)[0];
                to = into[into.length - 1];
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                from = layoutManager.u();
                to = layoutManager.v();
            }

            mRecyclerView.getAdapter().notifyItemRangeChanged(from, to - from + 1);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollToFeedEvent event) {
        // Feed names are compared case-insensitively. After the jump, ScrollTopEvent is posted so
        // other listeners learn the list is at the top.
        if (category.getName().toLowerCase().equals(event.feedName.toLowerCase())) {
            mRecyclerView.scrollToPosition(0);
            eventBus.post(new ScrollTopEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadingRemovedEvent event) {
        // Removes the last item only when its feed type id is "loading". Any other last item
        // stays.
        if (category.getId().equals(event.feedId)) {
            int last = entries.size() - 1;
            if (entries.get(last).getFeedTypeId().equals("loading")) {
                entries.remove(last);
                feedAdapter.notifyItemRemoved(last);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleChangedEvent event) {
        // The sticky event is removed before matching, so the first fragment to receive it
        // consumes it even if the url is not in its list. Only the first row whose getXx equals
        // the url is rebound.
        eventBus.removeStickyEvent(event);
        for (int i = 0; i < entries.size(); i++) {
            EntryItem e = entries.get(i);
            if (e.getXx() != null && e.getXx().equals(event.url)) {
                feedAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticlesChangedEvent event) {
        eventBus.removeStickyEvent(event);
        // Each url rebinds at most its first matching row, and null urls are skipped. The cost is
        // the number of urls times the number of entries.
        for (String url : event.urls) {
            for (int i = 0; i < entries.size(); i++) {
                EntryItem e = entries.get(i);
                if (url != null && e.getXx() != null && e.getXx().equals(url)) {
                    feedAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdvertsUpdatedEvent event) {
        // Fresh advert state followed by a full rebuild lets the repository place the updated
        // adverts from scratch.
        advertState = new LiveStreamAdvertState(-1);
        refreshEntries();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearListEvent event) {
        advertState =  new LiveStreamAdvertState(-1);
        refreshEntries();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleRemovedEvent event) {
        // Looks the entry up by pk in this list whatever feed posted the event. A pk that is not
        // found changes nothing.
        int removedIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            String url = entries.get(i).getPk();
            if (url != null && url.equals(event.pk)) {
                removedIndex = i;
                break;
            }
        }
        if (removedIndex > -1) {
            entries.remove(removedIndex);
            feedAdapter.notifyItemRemoved(removedIndex);
        }
    }

    public final ArrayList<EntryItem> filterNewEntries(List<EntryItem> entries) {
        // Keeps each candidate whose pk is not already in this list. A type-1008 candidate counts
        // as found as soon as the list has any element, so it is kept only when the list is empty.
        // Candidates with a null pk always pass, and duplicates within the candidate list are not
        // checked against each other.
        ArrayList<EntryItem> newEntries = new ArrayList<>();
        for (EntryItem newEntry : entries) {
            boolean found = false;
            for (EntryItem e : this.entries) {
                if ((e.getPk() != null && e.getPk().equals(newEntry.getPk())) || newEntry.getArticleType() == 1008) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                newEntries.add(newEntry);
            }
        }
        return newEntries;
    }

    public final void showNewEntries() {
        // Merges the repository's new entries for this category into the top of the list. For
        // "live" they are sorted first using EntryItem's own ordering. Nothing happens when there
        // are no candidates, or when the list holds fewer than two items.
        List<EntryItem> newEntries = new ArrayList<>(feedRepository.getNewEntries(category.getId()));
        if(category.getId().equals("live")) {
            Collections.sort(newEntries);
        }
        if (AppHelper.isEmpty(newEntries)) {
            return;
        }
        if (entries.size() > 1) {
            final ArrayList<EntryItem> newEntriesFiltered = filterNewEntries(newEntries);
            int newEntriesCount = newEntriesFiltered.size();
            EntryItem firstExistItem = entries.get(0);
            EntryItem secondExistItem = entries.get(1);
            int startPos = 0;
            // Insertion starts at 0. It starts at 1 when the first item is type 2001 or, in the
            // grid, type 1008. It starts at 2 when the second item is type 1008 in the grid, which
            // overrides the previous rule.
            if (firstExistItem.getArticleType() == 2001 || (firstExistItem.getArticleType() == 1008 && staggeredLayout)) {
                startPos = 1;
            }
            if (secondExistItem.getArticleType() == 1008 && staggeredLayout) {
                startPos = 2;
            }
            final boolean isLiveStream = category.getId().equals("live");
            if (newEntriesCount > 0) {
                entries.addAll(startPos, newEntriesFiltered);
                feedAdapter.notifyItemRangeInserted(startPos, newEntriesCount);
            }
            // The index of the last inserted entry. When nothing was inserted it becomes startPos
            // - 1, for example -1 at startPos 0, which skips the grid block below.
            int lastPos = startPos + newEntriesCount - 1;
            // Only for the live feed in the grid. If lastPos + 1 equals the first value from
            // b(null), both neighbouring rows are rebound. If lastPos lies between the first value
            // of b(null) and the last value of c(null), every row in that span is rebound except
            // types 1001, 1008 and 3001. A NullPointerException from either lookup leaves 0.
            if (staggeredLayout && isLiveStream && lastPos > -1) {
                int firstVisibleItemIndex = 0;
                try {
                    firstVisibleItemIndex = ((StaggeredGridLayoutManager) layoutManager).b(null)[0];
                } catch (NullPointerException npe) {
                }
                int lastVisibleItemIndex;
                int[] into;
                try {
                    into = ((StaggeredGridLayoutManager) layoutManager).c(null);
                    lastVisibleItemIndex = into[into.length - 1];
                } catch (NullPointerException npe) {
                    lastVisibleItemIndex = 0;
                }
                if (lastPos + 1 == firstVisibleItemIndex) {
                    feedAdapter.notifyItemChanged(lastPos);
                    feedAdapter.notifyItemChanged(firstVisibleItemIndex);
                }
                if (firstVisibleItemIndex <= lastPos && lastVisibleItemIndex >= lastPos) {
                    for (int i = firstVisibleItemIndex; i <= lastVisibleItemIndex; ++i) {
                        int type = entries.get(i).getArticleType();
                        if (type != 1001 && type != 1008 && type != 3001) {
                            feedAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
            // A visible toast just adds the new count. A hidden one is reset to unread and shown
            // only when lastPos is at or before the position read from the layout manager. For
            // example, 3 entries inserted at 0 give lastPos 2, which shows the toast when that
            // position is 5.
            if (newEntriesCount > 0) {
                if (newArticleToastButton.isShown()) {
                    newArticleToastButton.addQuantity(newEntriesCount);
                } else {
                    int firstVisibleItemPosition = 0;
                    if (staggeredLayout) {
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.layoutManager;
                        try {
                            firstVisibleItemPosition = layoutManager.a(null)[0];
                        } catch (NullPointerException ignored) {
                        }
                    } else {
                        firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).t();
                    }
                    if (lastPos <= firstVisibleItemPosition) {
                        newArticleToastButton.setRead(false);
                        newArticleToastButton.setQuantity(newEntriesCount);
                        newArticleToastButton.show();
                    }
                }
            }
        }
    }

    public final void loadEntries() {
        // When online, it asks the loader for the filter id or the category id, using the
        // timestamp the repository holds for that feed. The unfiltered call passes the category id
        // twice. When offline, the loader is not called and a retry snackbar targets the same feed
        // instead.
        if (AppHelper.isOnline(h())) {
            long requestedTimestamp = feedRepository.getRequestTimestamp(category.getId(), filterId, feedAdapter.filterMode);
            if (feedAdapter.filterMode) {
                entryLoader.load(filterId, category.getId(), feedAdapter.filterMode, requestedTimestamp);
            } else {
                entryLoader.load(category.getId(), category.getId(), feedAdapter.filterMode, requestedTimestamp);
            }
        } else {
            String targetLabel = feedAdapter.filterMode ? filterId : category.getId();
            View.OnClickListener onClickListener = v -> AppHelper.onRetryLoadClick(eventBus, targetLabel, v);
            Snackbar snackbar = Snackbar.make(mRecyclerView, R.string.error_network_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.button_retry, onClickListener);
            snackbar.c(ContextCompat.getColor(mRecyclerView.getContext(), R.color.blue_text));
            snackbar.a(new RetryLoadAction(eventBus));
            snackbar.g();
        }
    }

    public final void trackScreenView(){
        // Reports the filter name while filtering and the category name otherwise, falling back to
        // "brak" when that value is null. The hosting activity must implement ScreenProvider, or
        // the cast throws.
        String filterLabel = feedAdapter.filterMode ? filterName : category.getName();
        if(filterLabel==null){
            filterLabel = "brak";
        }
        analyticsTracker.trackScreen(h(), "ekran_glowny", filterLabel, filterLabel, "nie dotyczy", "nie dotyczy", ((ScreenProvider)h()).getScreenSource());
    }

    /**
     * Attached once in onCreateView and reads the fragment's layout manager and toast directly.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * scrolledDistance adds each dy and resets to 0 once it exceeds the screen height. With a
         * height of 1920, a total of 2000 px downward resets it.
         */
        public int scrollDistanceThreshold = PlotekApplication.screenHeight;
        public int scrolledDistance;
        public int lastAutoplayPosition = -1;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // While the new-article count is unread, scrolling down hides the toast and scrolling
            // up shows it again.
            if (!newArticleToastButton.read) {
                if (dy > 0) {
                    if (newArticleToastButton.isShown()) {
                        newArticleToastButton.hide();
                    }
                }
                if (dy < 0) {
                    if (!newArticleToastButton.isShown()) {
                        newArticleToastButton.show();
                    }
                }
            }
            scrolledDistance += dy;
            if (scrolledDistance > scrollDistanceThreshold) {
                scrolledDistance = 0;
            }
            if(autoplayEnabled) {
                // Runs whenever t() gives a position other than -1 and other than the last handled
                // one. Playback in the View that b() returns for the previous position is stopped
                // according to its layout class. The View at the new position may then start
                // playing.
                int firstPos = ((LinearLayoutManager) layoutManager).t();
                if (firstPos != -1 && firstPos != lastAutoplayPosition) {
                    View prevItem = layoutManager.b(lastAutoplayPosition);
                    if (prevItem instanceof LayoutVideoLiveStream) {
                        VideoLiveStreamVH vh = (VideoLiveStreamVH) recyclerView.getChildViewHolder(prevItem);
                        vh.releasePlayer();
                    } else if (prevItem instanceof LayoutCompactVideoLiveStream) {
                        CompactVideoLiveStreamVH vh = (CompactVideoLiveStreamVH) recyclerView.getChildViewHolder(prevItem);
                        vh.stopPlayback();
                    } else if (prevItem instanceof LayoutLifeStyleLiveStream) {
                        LifeStyleLiveStreamVH vh = (LifeStyleLiveStreamVH) recyclerView.getChildViewHolder(prevItem);
                        vh.releaseVideo();
                    }
                    View nextItem = layoutManager.b(firstPos);
                    if (nextItem instanceof LayoutVideoLiveStream) {
                        VideoLiveStreamVH vh = (VideoLiveStreamVH) recyclerView.getChildViewHolder(nextItem);
                        // Autoplay needs mode 1 together with Wi-Fi, or mode 0 together with any
                        // connection. Other modes never start playback here.
                        if ((vh.repository.getAutoplayMode() == 1 && AppHelper.isWifiConnected(vh.context)) || (vh.repository.getAutoplayMode() == 0 && AppHelper.isOnline(vh.context))) {
                            vh.startVideo(vh.entries.get(vh.getAdapterPosition()), false);
                        }
                    } else if (nextItem instanceof LayoutCompactVideoLiveStream) {
                        CompactVideoLiveStreamVH vh = (CompactVideoLiveStreamVH) recyclerView.getChildViewHolder(nextItem);
                        if ((vh.settings.getAutoplayMode() == 1 && AppHelper.isWifiConnected(vh.context)) || (vh.settings.getAutoplayMode() == 0 && AppHelper.isOnline(vh.context))) {

                        }
                    } else if (nextItem instanceof LayoutLifeStyleLiveStream) {
                        LifeStyleLiveStreamVH vh = (LifeStyleLiveStreamVH) recyclerView.getChildViewHolder(nextItem);

                        if (vh.hasVideo && ((vh.settings.getAutoplayMode() == 1 && AppHelper.isWifiConnected(vh.activity)) || (vh.settings.getAutoplayMode() == 0 && AppHelper.isOnline(vh.activity)))) {
                            vh.playVideo(false);
                        }
                    }
                    // Remembering the position stops playback from being restarted on every scroll
                    // event while the same item stays first.
                    lastAutoplayPosition = firstPos;
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 0 is RecyclerView's idle state, so these checks run once each time scrolling stops.
            // If the grid lookup throws, both indices stay 0: the toast is hidden and
            // ScrollTopEvent is posted.
            if (newState == 0) {
                int firstVisibleItemIndex = 0;
                int lastVisibleItemIndex = 0;
                if (staggeredLayout) {
                    try {
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) BaseLiveStreamFragment.this.layoutManager;
                        int firstPosition = layoutManager.b(null)[0];
                        lastVisibleItemIndex = ((StaggeredGridLayoutManager) BaseLiveStreamFragment.this.layoutManager).a(null)[0];
                        firstVisibleItemIndex = firstPosition;
                    } catch (NullPointerException ignored) {
                    }
                } else {
                    firstVisibleItemIndex = ((LinearLayoutManager) BaseLiveStreamFragment.this.layoutManager).u();
                    lastVisibleItemIndex = ((LinearLayoutManager) BaseLiveStreamFragment.this.layoutManager).t();
                }
                // Reaching the top counts as having seen the new entries, so the toast is hidden
                // and marked read.
                if (newArticleToastButton.isShown() && firstVisibleItemIndex<=0) {
                    newArticleToastButton.hide();
                    newArticleToastButton.setRead(true);
                }
                if (lastVisibleItemIndex == 0) {
                    eventBus.post(new ScrollTopEvent());
                }
            }
        }
    }
}

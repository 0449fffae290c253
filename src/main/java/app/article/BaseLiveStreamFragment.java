/*
 * Shows one category's article feed in a RecyclerView and keeps it in step with events from a
 * shared EventBus. The entries list is shared with the adapter and, on tablets, with the grid
 * spacing decoration, so each handler changes that list and then sends the matching adapter
 * notification. Local entries come from EntryRepository's Realm. Remote pages are requested
 * through ContentRepository and arrive back as EntryListWithTitle events, which append entries and
 * let AdvertInserter place adverts through advertState. A filter mode, entered on an
 * EntryTitleHolder event and left through resetFilter, narrows the feed to one subcategory and is
 * flagged by the adapter's highlightEnabled.
 */
package app.article;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.model.EntryListState;
import app.model.RefreshEntriesEvent;
import app.model.EntryTitleHolder;
import app.model.SurveySkipEvent;
import app.model.LayoutRefreshEvent;
import app.model.FeedRefreshEvent;
import app.model.BookmarkRemovedEvent;
import app.model.CategoryReselectedEvent;
import app.model.ScrollToEntryEvent;
import app.model.EntryListWithTitle;
import app.model.IntOrStringHolder;
import app.model.EntryChangedEvent;
import app.model.StringSetHolder;
import app.model.ScrollToTopEvent;
import app.model.ClearNotesEvent;
import app.model.ItemsRefreshEvent;
import app.model.RemoveLoadingIndicatorEvent;
import app.model.NotesRefreshEvent;
import app.model.UpdateNoteEvent;
import app.model.AdvertsDestroyEvent;

import app.analytics.PageViewTracker;
import app.callbacks.BaseActivity;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core.SurveyHistoryInsert;
import app.core2.AdvertInserter;
import app.core2.DismissCallback;
import app.core2.EventClickListener;
import app.core2.LinkUtils;
import app.core2.NetworkUtils;
import app.core2.ViewUtils;
import app.decoration.GridSpacingItemDecoration;
import app.di.AppComponent;
import app.App;
import app.kenburns.BaseLiveStreamAdapter;
import app.kenburns.CompactLiveStreamAdapter;
import app.kenburns.LifestyleLiveStreamAdapter;
import app.kenburns.LiveStreamAdapter;
import app.remote.ContentRepository;
import app.result.EntryListResult;
import app.transactions.IdTransaction;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.advert.LiveStreamAdvertState;
import pl.evdedex.plotek.model.config.Category;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.layout.LayoutBaseLiveStreamHeaderFilter;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

public class BaseLiveStreamFragment extends Fragment {

    public org.greenrobot.eventbus.EventBus eventBus;

    public ContentRepository feedLoader;

    public AppSettings viewPreferences;

    public AdvertInserter advertInserter;

    public PageViewTracker analytics;

    public EntryRepository entryRepository;

    public RecyclerView feedRecycler;

    public LayoutBaseLiveStreamHeaderFilter filterContainer;

    public SwipeRefreshLayout swipeRefreshLayout;

    public NewArticleToastView newArticleToast;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Rebuilt by setupAdapter, which carries highlightEnabled over from the previous instance, so
     * this flag is the single record of whether filter mode is on.
     */
    public BaseLiveStreamAdapter entryAdapter;

    public Category category;

    /**
     * Set from the selected entry when filter mode starts. FeedRefreshEvent and EntryListWithTitle
     * events also match it, so results for the subcategory feed reach this fragment.
     */
    public String subcategoryId;

    public String subcategoryName;

    /**
     * The entry whose category started filter mode. showCategoryFilter reads it and resetFilter
     * scrolls back to it, so it must be non-null while filtering.
     */
    public EntryItem selectedEntry;

    /**
     * Replaced with a new instance before each full reload, so advert placement is tracked afresh.
     * The NotesRefreshEvent handler keeps the current one.
     */
    public LiveStreamAdvertState advertState;

    public static final int ZERO;

    /**
     * Final and filled in place rather than replaced, because the adapters and
     * GridSpacingItemDecoration are given this same list object.
     */
    public final ArrayList<EntryItem> entries = new ArrayList<>();

    public boolean isTablet = false;
    public boolean isNotTablet = false;

    static {
        ZERO = 0;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        PlotekApplication app = (PlotekApplication) ((Activity) context).getApplication();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Dependencies come from the application component. The category must be passed in the
        // arguments under "category_key" as a Parceler-wrapped parcelable, or getArguments and the
        // unwrap fail.
        super.onCreate(savedInstanceState);

        AppComponent component = App.getComponent();
        eventBus = (org.greenrobot.eventbus.EventBus) component.eventBusProvider.get();
        feedLoader = (ContentRepository) component.contentRepositoryProvider.get();
        viewPreferences = (AppSettings) component.appSettingsProvider.get();
        advertInserter = (AdvertInserter) component.advertInserterProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        entryRepository = (EntryRepository) component.entryRepositoryProvider.get();

        category = (Category) Parcels.unwrap(getArguments().getParcelable("category_key"));

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_base_live_stream, container, false);
        feedRecycler = (RecyclerView) root.findViewById(R.id.main_feed_entries);
        filterContainer = (LayoutBaseLiveStreamHeaderFilter) root.findViewById(R.id.filter_container);
        filterContainer.setOnClickListener(new NewArticlesClickListener(this, 0));
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_layout);
        newArticleToast = (NewArticleToastView) root.findViewById(R.id.new_articles_toast);
        // Registered here and unregistered in onDestroyView, so every subscriber below runs only
        // while the view hierarchy exists.
        eventBus.register(this);
        isTablet = getResources().getBoolean(R.bool.isTablet);
        isNotTablet = !isTablet;

        advertState = new LiveStreamAdvertState(-1);

        entries.clear();
        // On a first creation entryAdapter is still null, so the guard loads the unfiltered feed.
        // On a view re-creation it keeps the old adapter's filter state.
        entries.addAll(entryRepository.loadEntries(category.getId(), subcategoryId, entryAdapter != null && entryAdapter.highlightEnabled, advertState));
        setupAdapter();

        // Tablets use a staggered grid with matching spacing: two columns for portrait or any
        // unknown orientation, three for landscape. Phones use a single vertical list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            final int gridSpacingInPixels = getActivity().getResources().getDimensionPixelSize(R.dimen.grid_spacing);
            int orientation = getActivity().getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                default:
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    feedRecycler.addItemDecoration(new GridSpacingItemDecoration(entries, gridSpacingInPixels, 2));
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    feedRecycler.addItemDecoration(new GridSpacingItemDecoration(entries, gridSpacingInPixels, 3));
                    break;
            }
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
        }

        feedRecycler.setHasFixedSize(false);
        feedRecycler.setLayoutManager(layoutManager);
        feedRecycler.setAdapter(entryAdapter);
        // With no item animator, the many targeted notify calls below redraw at once without
        // running change animations.
        feedRecycler.setItemAnimator(null);
        feedRecycler.addOnScrollListener(new LiveStreamScrollListener(this));

        swipeRefreshLayout.setOnRefreshListener(new PullToRefreshListener(this));

        newArticleToast.setOnClickListener(new NewArticlesClickListener(this, 1));

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Adverts are torn down only when the list's first entry is still a valid Realm object and
        // not of type 1001. Each non-null advert view held by the adapter is destroyed after other
        // listeners are told through AdvertsDestroyEvent.
        if (!entries.isEmpty()) {
            if (entries.get(0).isValid() && entries.get(0).getArticleType() != 1001) {
                eventBus.post(new AdvertsDestroyEvent());
                for (int i = 0; i < entryAdapter.advertViews.size(); i++) {
                    AdManagerAdView view = (AdManagerAdView) entryAdapter.advertViews.valueAt(i);
                    if (view != null) {
                        view.destroy();
                    }
                }
            }
        }

        feedRecycler.removeAllViews();

        eventBus.unregister(this);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.removeAllViews();
        }
    }

    /**
     * Styles the filter header from selectedEntry, so it needs that field set. Color.parseColor
     * throws IllegalArgumentException on a malformed colour string. An empty background leaves the
     * current one in place, while an empty font colour falls back to white.
     */
    public final void showCategoryFilter() {
        LayoutBaseLiveStreamHeaderFilter filter = filterContainer;
        String categoryBackground = selectedEntry.getCategoryBackground();
        String categoryFont = selectedEntry.getCategoryFont();
        if (!TextUtils.isEmpty(categoryBackground)) {
            ViewUtils.setBackgroundColor(filter.category, categoryBackground);
        }
        if (!TextUtils.isEmpty(categoryFont)) {
            filter.category.setTextColor(Color.parseColor(categoryFont));
        } else {
            filter.category.setTextColor(Color.parseColor("#FFFFFF"));
        }
        filterContainer.setCategoryTitle(selectedEntry.getCategory());
        filterContainer.setVisibility(View.VISIBLE);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedRefreshEvent feedRefreshEvent) {
        // Reloads from the network when the refreshed feed is either the category itself or the
        // active subcategory. A null subcategoryId simply never matches.
        String feedId = feedRefreshEvent.value;
        if (feedId.equals(category.getId()) || feedId.equals(subcategoryId)) {
            requestEntries();
        }
    }

    /**
     * Leaves filter mode: the header is hidden, the adapter flags are cleared, the full category
     * is reloaded, and the list then scrolls back to the entry that started the filter.
     */
    public final void resetFilter() {
        filterContainer.setVisibility(View.GONE);
        subcategoryName = "";
        entryAdapter.sectionTag = null;
        entryAdapter.highlightEnabled = false;
        advertState = new LiveStreamAdvertState(-1);
        reloadEntries();

        // scroll to selected entry
        int entryPosition = entries.indexOf(selectedEntry);
        if (entryPosition >= 0) {
            // Puts the entry an eighth of the screen below the top. For example, a screenHeight of
            // 1920 gives an offset of 240 pixels.
            int correction = PlotekApplication.screenHeight / 8; // 12.5%
            if (isTablet) {
                // drop the pending saved anchor so the requested position is used
                StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
                sglm.scrollToPositionWithOffset(entryPosition, correction);
            } else {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(entryPosition, correction);
            }
        }

        selectedEntry = null;

        entryRepository.realm.executeTransaction(new androidx.fragment.app.d_2(category.getId(), subcategoryId, 5));
        trackScreenView();
    }

    /**
     * When online it asks for the next page. The skip count is the number of articles already
     * stored locally for the current feed, and the filtered feed passes the subcategory id as the
     * page source. When offline it shows a snackbar whose action posts back on the bus for the
     * same feed id.
     */
    public final void requestEntries() {
        Activity activity = getActivity();
        if (NetworkUtils.isConnected(activity)) {
            long skipArticles;
            skipArticles = entryRepository.countArticles(category.getId(), subcategoryId, entryAdapter.highlightEnabled);
            if (entryAdapter.highlightEnabled) {
                // Both branches pass category.getId() as the second argument. Only the feed being
                // paged changes: the subcategory when filtering, the category otherwise.
                feedLoader.loadCategoryPage(subcategoryId, category.getId(), skipArticles, entryAdapter.highlightEnabled);
            } else {
                feedLoader.loadCategoryPage(category.getId(), category.getId(), skipArticles, entryAdapter.highlightEnabled);
            }
        } else {
            View view = feedRecycler;
            org.greenrobot.eventbus.EventBus pageEventBus = eventBus;
            String categoryId = entryAdapter.highlightEnabled ? subcategoryId : category.getId();
            app.snackbar.Snackbar snackbar = app.snackbar.Snackbar.makeWithResId(view, R.string.no_internet_msg, -2);
            snackbar.setAction(R.string.no_internet_action, new EventClickListener(pageEventBus, categoryId, 0));
            Context context = view.getContext();
            snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.snackbar_action));
            snackbar.addCallback(new DismissCallback(pageEventBus, 1));
            snackbar.show();
        }
    }

    /**
     * Keeps only incoming entries whose pk matches no current entry. The type-1008 test sits
     * inside the inner loop, so a type-1008 entry is dropped whenever the current list holds at
     * least one item, and all are kept when it is empty. Current entries with a null pk never
     * count as matches.
     */
    public final ArrayList<EntryItem> filterNewEntries(List<EntryItem> entriesToFilter) {
        final ArrayList<EntryItem> filteredList = new ArrayList<>();
        for (EntryItem ne : entriesToFilter) {
            boolean entryExistsInList = false;
            for (EntryItem e : entries) {
                if (e.getPk() != null && e.getPk().equals(ne.getPk()) || (ne.getArticleType() == 1008)) {
                    entryExistsInList = true;
                    break;
                }
            }
            if (!entryExistsInList) {
                filteredList.add(ne);
            }
        }
        return filteredList;
    }

    /**
     * Builds a new adapter over the shared entries list. The filter flag is read from the old
     * adapter first, and the header is re-shown if it was set, because the new instance starts
     * unflagged. The "gallery" category always gets the lifestyle adapter.
     */
    public final void setupAdapter() {
        boolean highlight = false;

        if (entryAdapter != null && entryAdapter.highlightEnabled) {
            showCategoryFilter();
            highlight = true;
        }
        final PullToRefreshListener pullToRefreshListener = new PullToRefreshListener(this);
        String categoryId = category.getId();
        if (categoryId.equals("gallery")) {
            entryAdapter = new LifestyleLiveStreamAdapter(getActivity(), entries, category.getId(), pullToRefreshListener);
        } else {
            AppSettings settings = viewPreferences;
            // read the stored view style once, defaulting to 1
            if (settings.cachedCounter == null
                    && (settings.cachedCounter = Integer.valueOf(settings.prefs.getInt("view_style_key", -1))).intValue() == -1) {
                settings.cachedCounter = 1;
            }
            // For example, with no stored style the value becomes 1: a phone then gets
            // CompactLiveStreamAdapter and a tablet LiveStreamAdapter. Any other stored style
            // gives LiveStreamAdapter on both.
            if (settings.cachedCounter.intValue() == 1 && !isTablet) {
                entryAdapter = new CompactLiveStreamAdapter(getActivity(), entries, category.getId(), pullToRefreshListener);
            } else {
                entryAdapter = new LiveStreamAdapter(getActivity(), entries, category.getId(), pullToRefreshListener);
            }
        }
        entryAdapter.highlightEnabled = highlight;
    }

    /**
     * Replaces the list contents from the local store for the current category, subcategory and
     * filter flag, then redraws everything. It makes no network call.
     */
    public final void reloadEntries() {
        entries.clear();
        entries.addAll(entryRepository.loadEntries(category.getId(), subcategoryId, entryAdapter.highlightEnabled, advertState));
        entryAdapter.notifyDataSetChanged();
    }

    /**
     * Reports the subcategory name in filter mode and the category name otherwise, and sends the
     * label "brak" when that name is null. The cast requires the host activity to be a
     * BaseActivity.
     */
    public final void trackScreenView() {
        String screenName = (entryAdapter.highlightEnabled)
                ? subcategoryName
                : category.getName();
        String screenLabel = screenName == null ? "brak" : screenName;
        analytics.sendPartialPageView(getActivity(), "ekran_glowny",
                screenLabel,
                "nie dotyczy", "nie dotyczy", ((BaseActivity) getActivity()).getInstanceId(), "null", "null",
                "null", "null", false);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryTitleHolder entryTitleHolder) {
        // Only events addressed to this category's id start filter mode. selectedEntry is assigned
        // first because sectionTag, showCategoryFilter and the subcategory fields all read it. The
        // locally stored entries are shown at once, and then a network page is requested.
        if (entryTitleHolder.title.equals(category.getId())) {
            selectedEntry = entryTitleHolder.entry;
            entryAdapter.sectionTag = selectedEntry.getCategoryId();
            showCategoryFilter();
            subcategoryId = selectedEntry.getCategoryId();
            subcategoryName = selectedEntry.getCategory();
            advertState = new LiveStreamAdvertState(-1);
            entryAdapter.highlightEnabled = true;
            reloadEntries();
            requestEntries();

            trackScreenView();
            PageViewTracker.sendEvent(getActivity(), "indeks", "filtr_feedu_włącz", subcategoryName);
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollToEntryEvent event) {
        // A sticky event is taken off the bus only by the fragment whose category id matches, so
        // other feeds leave it for the right one. The list jumps to the first entry whose pk
        // equals the event's first value.
        if (event.second != null && category.getId().equals(event.second)) {
            eventBus.removeStickyEvent(event);
            for (int i = 0; i < entries.size(); i++) {
                EntryItem entry = entries.get(i);
                if (entry.getPk() != null && entry.getPk().equals(event.first)) {
                    feedRecycler.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SurveySkipEvent surveySkipEvent) {
        String id = surveySkipEvent.feedId;
        if (id.equals(category.getId())) {

            String xx = surveySkipEvent.url;
            // Needs a non-empty url and a non-negative position. The position is used directly as
            // a list index, so it must point at the entry shown to the user.
            if (!TextUtils.isEmpty(xx) && surveySkipEvent.position > -1) {

                // strip the query part before hashing
                if (xx.contains("?")) {
                    // For example, "a/b?x=1" becomes "a/b", so urls that differ only in their
                    // query share one history id.
                    xx = xx.substring(0, xx.indexOf("?"));
                }

                // String.hashCode gives an int, which is widened to long for the survey history
                // record.
                final long historyItemId = xx.hashCode();
                entryRepository.realm.executeTransaction(new SurveyHistoryInsert(historyItemId));

                entries.remove(surveySkipEvent.position);
                entryAdapter.notifyItemRemoved(surveySkipEvent.position);

                entryRepository.realm.executeTransaction(new IdTransaction(22));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryListWithTitle event) {
        String id = event.title;
        if (id.equals(category.getId()) || id.equals(subcategoryId)) {
            // On failure the loading state is reported as false and a server-error snackbar offers
            // a retry for the current feed id.
            if (!event.success) {
                eventBus.post(new EntryListState(false));
                View view = feedRecycler;
                org.greenrobot.eventbus.EventBus pageEventBus = eventBus;
                String categoryId = entryAdapter.highlightEnabled ? subcategoryId : category.getId();
                app.snackbar.Snackbar snackbar = app.snackbar.Snackbar.makeWithResId(view, R.string.server_error_msg, -2);
                snackbar.setAction(R.string.server_error_action, new EventClickListener(pageEventBus, categoryId, 1));
                Context context = view.getContext();
                snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.snackbar_action));
                snackbar.addCallback(new DismissCallback(pageEventBus, 4));
                snackbar.show();
            } else {
                // New entries go in ahead of the current last item, which stays last. That is the
                // slot the RemoveLoadingIndicatorEvent handler checks for a "loading" entry. The
                // list must hold at least one item, since an empty list gives index -1.
                final int startPosition = entries.size() - 1;
                ArrayList<EntryItem> filteredNewEntries = filterNewEntries(event.entries);
                entries.addAll(startPosition, filteredNewEntries);
                entryAdapter.notifyItemRangeInserted(startPosition, filteredNewEntries.size());

                // When filtering and the first page lands at index 0, the list is pinned to the
                // top so the new subcategory entries are seen from their start.
                if (entryAdapter.highlightEnabled && startPosition == 0) {
                    feedRecycler.scrollToPosition(0); // scroll to top
                }

                eventBus.post(new EntryListState(true, filteredNewEntries));

                // last position holding an entry of type 1010
                int anchorPosition = -1;
                for (int i = 0; i < entries.size(); i++) {
                    if (entries.get(i).getArticleType() == 1010) {
                        anchorPosition = i;
                    }
                }
                advertInserter.insertAdverts(anchorPosition, entries, advertState);
                // Each position AdvertInserter recorded in advertState is announced separately,
                // after the entries themselves were notified as one range.
                for (int advertPosition : advertState.advertsPositions) {
                    entryAdapter.notifyItemInserted(advertPosition);
                }
            }
            // Reset on success and on failure, so the adapter can ask for another page either way.
            entryAdapter.loadingMore = false;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntOrStringHolder removeEntryEvent) {
        String feedId = removeEntryEvent.text;
        if (feedId != null && feedId.equals(category.getId())) {
            final int entryPosition = removeEntryEvent.id;
            // The id field carries the list position to drop. Negative values are ignored.
            if (entryPosition > -1) {
                entries.remove(entryPosition);
                entryAdapter.notifyItemRemoved(entryPosition);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutRefreshEvent layoutRefreshEvent) {
        // The sticky layout event rebuilds the adapter, for example after a view-style change, and
        // attaches it again. The event stays on the bus, so it is handled again on each
        // registration.
        setupAdapter();
        feedRecycler.setAdapter(entryAdapter);
        entryAdapter.notifyDataSetChanged();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotesRefreshEvent notesRefreshEvent) {
        entries.clear();
        entries.addAll(entryRepository.loadEntries(category.getId(), subcategoryId, entryAdapter != null && entryAdapter.highlightEnabled, advertState));
        entryAdapter.notifyDataSetChanged();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEntriesEvent refreshEntryEvent) {
        // New top-of-feed entries are merged in only outside filter mode, because they are read
        // from the category feed.
        if (!entryAdapter.highlightEnabled) {
            loadNewEntries();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryListResult entryListResultEvent) {
        if (!entryAdapter.highlightEnabled && entryListResultEvent.success) {
            loadNewEntries();
        }
    }

    /**
     * Reads the category's locally stored entries with order above 2, newest orderDate first, and
     * works on detached copies from copyFromRealm. The "live" feed is re-sorted by EntryItem's own
     * ordering. The merge needs at least two current items, because the first two decide where the
     * new ones go.
     */
    public final void loadNewEntries() {
        EntryRepository repository = entryRepository;
        String feedId = category.getId();
        ArrayList latestEntries = new ArrayList<>();
        io.realm.Realm realm = repository.realm;
        RealmQuery query = realm.where(EntryItem.class);
        query.equalTo("feedId", feedId);
        // Stays 2 only on a tablet whose second item is type 1008. Otherwise it becomes 1 when the
        // first item is type 2001, or type 1008 on a tablet, and 0 in every other case. For
        // example, on a phone with a 2001 item first, the new items start at index 1.
        int adjustment = 2;
        query.greaterThan("order", 2);
        query.sort("orderDate", Sort.DESCENDING);
        latestEntries.addAll(query.findAll());
        if (feedId.equals("live")) {
            Collections.sort(latestEntries);
        }
        ArrayList nEntries = realm.copyFromRealm(latestEntries);
        if (!LinkUtils.isNullOrEmpty(nEntries)) {
            int currentEntrySize = entries.size();
            if (currentEntrySize > 1) {
                ArrayList<EntryItem> filteredNewItems = filterNewEntries(nEntries);

                int sizeOfNewItems = filteredNewItems.size();

                EntryItem contentItemAtTop = entries.get(0);
                EntryItem secondItem = entries.get(1);
                // new entries are inserted below the leading items of special types
                int topAdjustment = contentItemAtTop.getArticleType() == 2001
                        || (contentItemAtTop.getArticleType() == 1008 && isTablet) ? 1 : 0;
                if (secondItem.getArticleType() != 1008 || !isTablet) {
                    adjustment = topAdjustment;
                }
                boolean isDisplayingLiveStream = category.getId().equals("live");
                if (sizeOfNewItems > 0) {
                    entries.addAll(adjustment, filteredNewItems);
                    entryAdapter.notifyItemRangeInserted(adjustment, sizeOfNewItems);
                }

                // The index of the last inserted item. For example, adjustment 1 with 3 new items
                // gives 3. With no new items it is adjustment minus 1, which can be -1.
                final int endPosition = adjustment + sizeOfNewItems - 1;
                // On the tablet live feed the visible rows around the insertion are redrawn so the
                // staggered spans lay out again. If a NullPointerException is thrown while reading
                // positions, that position stays 0.
                if (isTablet && isDisplayingLiveStream && endPosition > -1) {
                    int startPos = 0;
                    try {
                        startPos = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
                    } catch (NullPointerException ignored) {
                    }
                    int endPos = 0;
                    try {
                        int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                        endPos = lastPositions[lastPositions.length - 1];
                    } catch (NullPointerException ignored) {
                    }
                    if (endPosition + 1 == startPos) {
                        entryAdapter.notifyItemChanged(endPosition);
                        entryAdapter.notifyItemChanged(startPos);
                    }
                    // Runs only when the inserted block ends inside the visible window. Items of
                    // types 1001, 1008 and 3001 are skipped in the redraw.
                    if (startPos <= endPosition && endPos >= endPosition) {
                        for (int i = startPos; i <= endPos; i++) {
                            int type = entries.get(i).getArticleType();
                            if (type != 1001 &&
                                    type != 1008 &&
                                    type != 3001) {
                                entryAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }

                if (sizeOfNewItems > 0) {
                    // A toast already on screen just adds to its count. Otherwise it is shown only
                    // when the new items end at or above the first fully visible row, meaning they
                    // were inserted out of view.
                    if (newArticleToast.isShown()) {
                        newArticleToast.addQuantity(sizeOfNewItems);
                    } else {
                        final int firstVisibleItemPosition;
                        if (isTablet) {
                            int firstVisibleItemPos = 0;
                            try {
                                firstVisibleItemPos = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null)[0];
                            } catch (NullPointerException ignored) {
                            }
                            firstVisibleItemPosition = firstVisibleItemPos;
                        } else {
                            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        }
                        boolean newItemsOutOfView = endPosition <= firstVisibleItemPosition;
                        if (newItemsOutOfView) {
                            newArticleToast.setRead(false);
                            newArticleToast.setQuantity(sizeOfNewItems);
                            newArticleToast.show();
                        }
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ItemsRefreshEvent refreshEvent) {
        // Redraws just the visible rows. On a staggered grid the range runs from the smallest
        // non-negative first position to the largest last position across spans. For example,
        // first positions [4, -1, 3] and last positions [9, 11, -1] give first 3, last 11 and a
        // count of 9.
        if (feedRecycler.getLayoutManager() != null) {
            int firstVisible;
            int lastVisible;
            if (feedRecycler.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) feedRecycler.getLayoutManager();
                int[] firstPositions = sglm.findFirstVisibleItemPositions(null);
                int[] lastPositions = sglm.findLastVisibleItemPositions(null);
                firstVisible = firstPositions[0];
                for (int p : firstPositions) {
                    if (p >= 0 && (firstVisible < 0 || p < firstVisible)) {
                        firstVisible = p;
                    }
                }
                lastVisible = lastPositions[0];
                for (int p : lastPositions) {
                    lastVisible = Math.max(lastVisible, p);
                }
            } else {
                LinearLayoutManager llm = (LinearLayoutManager) feedRecycler.getLayoutManager();
                firstVisible = llm.findFirstVisibleItemPosition();
                lastVisible = llm.findLastVisibleItemPosition();
            }
            feedRecycler.getAdapter().notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CategoryReselectedEvent event) {
        // Category names are compared case-insensitively. After scrolling, ScrollToTopEvent lets
        // other listeners follow.
        if (category.getName().toLowerCase().equals(event.value.toLowerCase())) {
            feedRecycler.scrollToPosition(0); // scroll to top
            eventBus.post(new ScrollToTopEvent());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemoveLoadingIndicatorEvent removeLoadingIndicatorEvent) {
        String feedId = removeLoadingIndicatorEvent.value;
        if (category.getId().equals(feedId)) {
            // Only the last item is checked, and only when its feed type is "loading" is it
            // removed. The list must not be empty here.
            final int loadingItemPosition = entries.size() - 1;
            EntryItem loadingEntry = entries.get(loadingItemPosition);
            if (loadingEntry.getFeedTypeId().equals("loading")) {
                entries.remove(loadingItemPosition);
                entryAdapter.notifyItemRemoved(loadingItemPosition);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryChangedEvent event) {
        // The sticky event is cleared at once so it is handled only once. Only the first entry
        // whose getXx matches the value is redrawn.
        eventBus.removeStickyEvent(event);
        for (int i = 0; i < entries.size(); i++) {
            EntryItem entry = entries.get(i);
            if (entry.getXx() != null && entry.getXx().equals(event.value)) {
                entryAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringSetHolder event) {
        eventBus.removeStickyEvent(event);
        // Each string in the set redraws at most one entry, the first whose getXx equals it. Null
        // strings are skipped.
        for (String eventEntry : (Set<String>) event.values) {
            for (int i = 0; i < entries.size(); i++) {
                EntryItem entry = entries.get(i);
                if (eventEntry != null && entry.getXx() != null
                        && entry.getXx().equals(eventEntry)) {
                    entryAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateNoteEvent updateNoteEvent) {
        // Note changes rebuild the list from the local store with a fresh advert state. The
        // ClearNotesEvent handler below does the same.
        advertState = new LiveStreamAdvertState(-1);
        reloadEntries();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearNotesEvent clearNotesEvent) {
        advertState = new LiveStreamAdvertState(-1);
        reloadEntries();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookmarkRemovedEvent removeBookmarkEvent) {
        // Removes only the first entry whose pk equals the removed bookmark's value. Nothing
        // changes when no entry matches.
        int itemPosition = -1;
        for (int i = 0; i < entries.size(); i++) {
            String entryPk = entries.get(i).getPk();
            if (entryPk != null && entryPk.equals(removeBookmarkEvent.value)) {
                itemPosition = i;
                break;
            }
        }
        if (itemPosition > -1) {
            entries.remove(itemPosition);
            entryAdapter.notifyItemRemoved(itemPosition);
        }
    }
}

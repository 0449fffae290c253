/*
 * Shows article entries in a swipeable pager. The pager holds either the single entry passed in
 * through the intent or saved state, or a list from the entry repository opened at that entry.
 * Event-bus handlers, which run on the main thread between onCreate's register and onDestroy's
 * unregister, handle the rest: next-article requests, loading more entries, error snackbars,
 * comment login and closing. The entries list is shared with the pager adapter, and each change to
 * it is followed by notifyDataSetChanged. The loadingMore and adLoading flags stop a second load
 * or a second snackbar from starting while one is pending.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.snackbar.Snackbar;

import app.model.ArticleConfigFlagHolder;
import events.ArticleIdEvent;
import app.model.ScrollToEntryEvent;
import app.model.EntryItemHolder;
import app.model.EntryListState;
import app.model.IntPair;
import app.model.SnackbarDismissedEvent;
import app.model.ActionClickedEvent;
import events.NextArticleEvent;
import events.NoMoreEntriesEvent;
import app.model.RelationErrorEvent;
import app.model.EmptyHolderY;
import app.model.ShowHintEvent;
import app.model.StringHolder;
import app.model.StringSetHolder;

import app.article.ArticleBaseFragment;
import app.article.BaseArticleFragment;

import app.pager.ArticlePagerAdapter;

import app.result.RetryEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.core.EntryRepository;

import app.core2.ActionClickListener;
import app.core2.DismissCallback;
import app.core2.LinkUtils;
import app.core2.NetworkUtils;
import app.core2.Snackbars;

import app.callbacks.BaseActivity;
import app.callbacks.PageChangeListener;

import app.di.AppComponent;

import tasks.SaveLoginItemTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.SplashActivity;
import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.Relation;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.HackyViewPager;

public class ArticlesDetailsContainerActivity extends BaseActivity {

    public static final int defaultIndex;

    public EntryItem entryItem;
    public Article article;
    public Relation relation;
    public String categoryId;
    public String filterCategoryId;
    public boolean bookmarkStart = false;
    public boolean filterActive = false;
    public HackyViewPager viewPager;
    public ArticlePagerAdapter pagerAdapter;
    /**
     * Passed to the pager adapter. It may end with a placeholder page: new entries are inserted
     * before that page, and NoMoreEntriesEvent removes it.
     */
    public final ArrayList<EntryItem> entries = new ArrayList<>();
    /**
     * Ids gathered from StringHolder events. A duplicate id is kept only once and insertion order
     * is preserved. The set is posted as a StringSetHolder when the screen closes, unless this
     * activity is the task root.
     */
    public final LinkedHashSet<String> seenIds = new LinkedHashSet<>();
    public EntryRepository entryLoader;
    public String source;
    public RelatedArticle relatedArticle;
    public boolean loadFromDb = false;
    /**
     * Page opened first. Comparing it with currentPosition decides whether a scroll event is
     * posted and whether closing uses the return transition.
     */
    public int initialIndex = 0;
    /**
     * Guards RetryEvent so only one page load runs at a time. It is cleared when EntryListState
     * arrives, or right away when the device is offline.
     */
    public boolean loadingMore = false;
    /**
     * True while an error or no-internet snackbar is up, so repeated errors do not stack
     * snackbars. Dismissing the snackbar, tapping its action or a retry clears it.
     */
    public boolean adLoading = false;

    public int currentPosition = 0;

    static {
        defaultIndex = 0;
    }

    @Override
    public final void applyTheme(AppComponent appComponent) {
        // Fills the base-class collaborators from the component. onCreate uses eventBus and
        // entryLoader at once, so they must be set before it runs. entryRepositoryProvider is read
        // twice, for startupTasks and for entryLoader.
        this.application = appComponent.applicationProvider.get();
        this.eventBus = appComponent.eventBusProvider.get();
        this.settings = appComponent.contentRepositoryProvider.get();
        appComponent.commentAuthFlowProvider.get();
        this.preferences = appComponent.appSettingsProvider.get();
        this.pushHandler = appComponent.articleLauncherProvider.get();
        this.analytics = appComponent.pageViewTrackerProvider.get();
        this.startupTasks = appComponent.entryRepositoryProvider.get();
        this.articleRepository = appComponent.commentAuthFlowProvider.get();
        this.adManager = appComponent.consentCheckerProvider.get();
        this.entryLoader = appComponent.entryRepositoryProvider.get();
        appComponent.appDependenciesProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_articles_details_container);
        // Holds the shared-element enter transition until it is started later.
        ActivityCompat.postponeEnterTransition(this);

        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        // Registered before any state is read, so bus events are delivered from here until
        // onDestroy unregisters.
        eventBus.register(this);

        // Lets content draw under a transparent status bar. The insets listener set at the end of
        // onCreate then handles the overlap.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Saved state wins over the intent. The keys match the ones written in
        // onSaveInstanceState, so a recreated screen keeps its original arguments.
        if (savedInstanceState != null) {
            entryItem = Parcels.unwrap(savedInstanceState.getParcelable("entry_key"));
            article = Parcels.unwrap(savedInstanceState.getParcelable("article_key"));
            relation = Parcels.unwrap(savedInstanceState.getParcelable("relation_key"));
            categoryId = savedInstanceState.getString("category_id_key");
            filterCategoryId = savedInstanceState.getString("filter_category_id_key");
            bookmarkStart = savedInstanceState.getBoolean("bookmark_start_key", false);
            filterActive = savedInstanceState.getBoolean("filter_active_key", false);
            source = savedInstanceState.getString("source");
        } else {
            entryItem = Parcels.unwrap(getIntent().getParcelableExtra("entry_key"));
            article = Parcels.unwrap(getIntent().getParcelableExtra("article_key"));
            relation = Parcels.unwrap(getIntent().getParcelableExtra("relation_key"));
            categoryId = getIntent().getStringExtra("category_id_key");
            filterCategoryId = getIntent().getStringExtra("filter_category_id_key");
            bookmarkStart = getIntent().getBooleanExtra("bookmark_start_key", false);
            filterActive = getIntent().getBooleanExtra("filter_active_key", false);
            source = getIntent().getStringExtra("source");
        }

        // A push entry always shows alone. Otherwise the list is loaded only when no ready content
        // came with the entry and the screen was not opened from bookmarks. For example, a plain
        // article with article == null and bookmarkStart false loads the category list.
        if (entryItem.isFromPush()) {
            loadFromDb = false;
        } else if (entryItem.getArticleType() == 14) {
            // type 14 is a live relation
            loadFromDb = relation == null && entryItem.getMatchEntryXx() == null && !bookmarkStart;
        } else {
            loadFromDb = article == null && !bookmarkStart;
        }

        if (loadFromDb) {
            entries.addAll(entryLoader.loadEntries(categoryId, filterCategoryId, filterActive));
        } else {
            entries.add(entryItem);
        }

        pagerAdapter = new ArticlePagerAdapter(
                getSupportFragmentManager(),
                entries,
                entryItem,
                article,
                relation,
                categoryId,
                filterCategoryId,
                bookmarkStart
        );

        // Finds the passed entry in the loaded list by primary key. In single-entry mode, or when
        // no key matches, initialIndex stays 0.
        for (int i = 0; i < entries.size(); i++) {
            EntryItem e = entries.get(i);
            if (loadFromDb && e.getPk().equals(entryItem.getPk())) {
                initialIndex = i;
                break;
            }
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));
        viewPager.setCurrentItem(initialIndex);
        // The pager already starts at item 0, so selecting 0 is not reported as a page change. The
        // first page's fragment and its neighbours are therefore prepared here directly.
        if (initialIndex == 0 && entries.size() > 0) {
            preparePage(0);
        }

        // The open is tracked and relatedArticle is set only when the first page is shown. Other
        // start pages are left to the page-change path.
        if (initialIndex == 0 && entryItem != null) {
            trackArticleOpen(entryItem);
            relatedArticle = RelatedArticle.convertEntryItemToRelatedArticle(entryItem);
        }

        ViewCompat.setOnApplyWindowInsetsListener(viewPager, new SaveLoginItemTask(this, 19));

    }

    /**
     * instantiateItem returns the fragment for a position, so calling it also makes sure that
     * fragment exists. If the fragment has no presenter yet, it is marked so the video is handled
     * once it is ready. Otherwise showVideo runs unless the presenter's autoplay value is 2.
     */
    public final void preparePage(int position) {
        Object fragment = pagerAdapter.instantiateItem(viewPager, position);
        if (fragment instanceof BaseArticleFragment) {
            BaseArticleFragment baf = (BaseArticleFragment) fragment;
            if (baf.presenter == null) {
                baf.returningFromVideo = true;
            } else if (baf.presenter.getVideoAutoplay() != 2) {
                baf.presenter.getVideoAutoplay();
                baf.showVideo();
            }
        }

        // make sure the neighbouring pages exist as well
        if (position > 0) {
            pagerAdapter.instantiateItem(viewPager, position - 1);
        }
        if (position < entries.size() - 1) {
            pagerAdapter.instantiateItem(viewPager, position + 1);
        }
    }

    /**
     * Builds the page-view label from the entry. A special type of 40 overrides the article-type
     * switch, and any type not listed maps to "brak".
     */
    public final void trackArticleOpen(EntryItem loadedItem) {
        int type = loadedItem.getArticleType();
        int specialType = loadedItem.getSpecialType();
        String articleType;
        if (specialType == 40) {
            articleType = "art_pap";
        } else {
            switch (type) {
                case -1:
                    articleType = "art_produkt";
                    break;
                case 1:
                case 7:
                    articleType = "art_artykul";
                    break;
                case 5:
                    articleType = "art_galeria";
                    break;
                case 10:
                case 12:
                    articleType = "art_wideo";
                    break;
                case 13:
                    articleType = "art_quiz";
                    break;
                case 14:
                    articleType = "art_relacja_na_zywo";
                    break;
                case 56:
                    articleType = "art_fotostory";
                    break;
                default:
                    articleType = "brak";
                    break;
            }
        }

        // section is "<origin>_<category>"
        String category = loadedItem.getCategory();
        boolean fromPush = loadedItem.isFromPush();
        StringBuilder builder = new StringBuilder();
        if (fromPush) {
            builder.append("push");
        } else if (!TextUtils.isEmpty(categoryId)) {
            builder.append(categoryId);
        } else {
            builder.append("brak");
        }
        builder.append("_");
        if (!TextUtils.isEmpty(category)) {
            builder.append(category);
        } else {
            builder.append("brak");
        }
        String pageSection = builder.toString();
        loadedItem.getCategory();

        // The field source is sent as it stands, so the "next" written by NextArticleEvent shows
        // up in the following page view.
        analytics.sendPartialPageView(
                this,
                articleType, pageSection,
                loadedItem.getXx(), loadedItem.getTitle(),
                getInstanceId(),
                loadedItem.getUrl(),
                "7",
                source,
                loadedItem.getXx(),
                true
        );
    }

    /**
     * Posts the primary key of the page being viewed only if the user moved away from the page
     * they opened.
     */
    public final void trackPageChange() {
        if (currentPosition != initialIndex) {
            EntryItem item = entries.get(currentPosition);
            eventBus.post(new ScrollToEntryEvent(item.getPk(), categoryId));
        }
    }

    /**
     * Order matters: seen ids and the scroll event are posted before finishing. The shared-element
     * return transition is used only on the page the screen was opened with.
     */
    public final void closeScreen() {
        if (!isTaskRoot() && !LinkUtils.isNullOrEmpty(seenIds)) {
            eventBus.post(new StringSetHolder(seenIds));
        }
        trackPageChange();

        if (currentPosition == initialIndex) {
            supportFinishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Back first closes the current fragment's visible overlay, either the video controller or the
     * item builder. The screen closes only when no overlay is showing.
     */
    @Override
    public final void onBackPressed() {
        Object currentFragment = pagerAdapter.instantiateItem(viewPager, currentPosition);
        if (currentFragment instanceof BaseArticleFragment) {
            BaseArticleFragment articleFragment = (BaseArticleFragment) currentFragment;
            boolean dismissed = false;
            if (articleFragment.videoController != null && articleFragment.videoController.isVisible()) {
                dismissed = true;
            }
            if (dismissed) {
                if (articleFragment.videoController != null && articleFragment.videoController.isVisible()) {
                    articleFragment.videoController.dismiss();
                }
            } else {
                closeScreen();
            }
        } else if (currentFragment instanceof ArticleBaseFragment) {
            ArticleBaseFragment articleFragment = (ArticleBaseFragment) currentFragment;
            boolean dismissed = false;
            if (articleFragment.itemBuilder != null && articleFragment.itemBuilder.isVisible()) {
                dismissed = true;
            }
            if (dismissed) {
                if (articleFragment.itemBuilder != null && articleFragment.itemBuilder.isVisible()) {
                    articleFragment.itemBuilder.dismiss();
                }
            } else {
                closeScreen();
            }
        } else {
            closeScreen();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowHintEvent event) {
        if (!isTaskRoot() && !LinkUtils.isNullOrEmpty(seenIds)) {
            eventBus.post(new StringSetHolder(seenIds));
        } else if (isTaskRoot()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        trackPageChange();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NextArticleEvent event) {
        if (currentPosition < entries.size() - 1) {
            source = "next";
            viewPager.setCurrentItem(currentPosition + 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleConfigFlagHolder flagContainer) {
        if (!flagContainer.enabled) {
            pushHandler.openArticle(flagContainer.config);
            flagContainer.enabled = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringHolder holder) {
        seenIds.add(holder.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryListState event) {
        if (!event.success) {
            View rootView = viewPager;
            Snackbar snackbar = Snackbar.makeWithResId(rootView, R.string.server_error_msg, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.server_error_action,
                            new ActionClickListener(eventBus, 2));
            snackbar.setActionTextColor(ContextCompat.getColor(rootView.getContext(),
                    R.color.snackbar_action));
            snackbar.addCallback(new DismissCallback(eventBus, 5));
            snackbar.show();
        } else {
            // new entries go before the trailing placeholder page
            entries.addAll(entries.size() - 1, event.entries);
            if (event.entries.size() > 0) {
                EntryItemHolder holder = new EntryItemHolder(event.entries.get(0));
                // Only the first new entry is posted sticky, so subscribers that register later
                // still receive it.
                eventBus.postSticky(holder);
            }
            pagerAdapter.notifyDataSetChanged();
        }
        // Cleared on both paths so a later RetryEvent can start another load.
        loadingMore = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RelationErrorEvent event) {
        if (!adLoading) {
            Snackbars.showNoInternetSnackbarWithDismiss(viewPager, eventBus);
            adLoading = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntPair event) {
        if (hashCode() == event.first) {
            // 158: request code of the login screen
            startActivityForResult(new Intent(this, LoginActivity.class), 158);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoMoreEntriesEvent event) {
        // drop the trailing placeholder page
        if (entries.get(entries.size() - 1).getArticleType() == 1001) {
            entries.remove(entries.size() - 1);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyHolderY event) {
        // Same once-only guard as the relation error, but it shows the server-error snackbar.
        if (!adLoading) {
            Snackbars.showServerErrorSnackbar(viewPager, eventBus);
            adLoading = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SnackbarDismissedEvent event) {
        adLoading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionClickedEvent event) {
        adLoading = false;
        fetchArticles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RetryEvent event) {
        adLoading = false;
        if (!loadingMore) {
            int page = entries.size() - 3;
            int currentItem = viewPager.getCurrentItem();
            if (page > 0 && currentItem >= page) {
                loadingMore = true;
                fetchArticles();
            }
        }
    }

    /**
     * The number of articles already stored for the category is used as the page argument. With a
     * filter, the filter category is the first argument; otherwise categoryId is given twice. When
     * offline, loadingMore is cleared on both branches, and a no-internet snackbar appears only if
     * none is already up.
     */
    public final void fetchArticles() {
        if (NetworkUtils.isConnected(this)) {
            long currentPage = entryLoader.countArticles(categoryId, filterCategoryId, filterActive);
            if (filterActive) {
                settings.loadCategoryPage(filterCategoryId, categoryId, currentPage, filterActive);
            } else {
                settings.loadCategoryPage(categoryId, categoryId, currentPage, filterActive);
            }
        } else {
            if (!adLoading) {
                loadingMore = false;
                View rootView = viewPager;
                Snackbar snackbar = Snackbar.makeWithResId(rootView, R.string.no_internet_msg, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.no_internet_action,
                                new ActionClickListener(eventBus, 0));
                snackbar.setActionTextColor(ContextCompat.getColor(rootView.getContext(),
                        R.color.snackbar_action));
                snackbar.addCallback(new DismissCallback(eventBus, 2));
                snackbar.show();
            } else if (adLoading) {
                loadingMore = false;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 158 && resultCode == -1) {
            articleRepository.openWriteComment(this, relatedArticle, true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it, the bus would keep delivering events to
        // a destroyed activity.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleIdEvent event) {
        if (event.value.equals(relatedArticle.getXx())) {
            articleRepository.handleCommentClick(1, hashCode(), this, relatedArticle, true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("entry_key", Parcels.wrap(entryItem));
        outState.putParcelable("article_key", Parcels.wrap(article));
        outState.putParcelable("relation_key", Parcels.wrap(relation));
        outState.putString("category_id_key", categoryId);
        outState.putString("filter_category_id_key", filterCategoryId);
        outState.putBoolean("bookmark_start_key", bookmarkStart);
        outState.putBoolean("filter_active_key", filterActive);
        outState.putString("source", source);
        super.onSaveInstanceState(outState);
    }
}

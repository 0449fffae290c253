/*
 * Lists bookmarked entries from the default Realm in a vertical RecyclerView, newest
 * bookmarkSaveDate first, and sends a page view when created. Bus events open a share sheet for an
 * entry or run a Realm transaction for a bookmark. The Realm is opened in onCreate and closed in
 * onDestroy, after the results observer is unsubscribed. The bus is registered only from onStart
 * to onStop, so events are handled only while the screen is visible.
 */
package pl.evdedex.plotek.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BookmarkHolder;
import app.model.EntryHolder;

import app.article.ShareSheetFragment;

import app.di.AppComponent;

import app.bookmarks.BookmarkAdapter;

import app.callbacks.BaseActivity;
import app.callbacks.ResultsObserver;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import tasks.SaveLoginItemTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;

import decoration.VerticalDividerDecoration;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class BookmarksActivity extends BaseActivity {

    public static final int defaultIndex;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ShareSheetFragment shareSheet;
    public ResultsObserver bookmarksSubscriber;
    public LinearLayout emptyListContainer;
    private Realm realm;

    static {
        defaultIndex = 0;
    }

    @Override
    public final void applyTheme(AppComponent appComponent) {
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
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_bookmarks);
        toolbar = ((Toolbar)findViewById(R.id.toolbar));
        recyclerView = ((RecyclerView)findViewById(R.id.realm_recycler_view));
        emptyListContainer = ((LinearLayout)findViewById(R.id.empty_list_container));
        setSupportActionBar(toolbar);
        ActionBar localActionBar = getSupportActionBar();
        if (localActionBar != null) {
            localActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Kept open for the activity's lifetime because the query results and the adapter read
        // from this instance.
        realm = Realm.getDefaultInstance();
        RealmQuery<EntryItemBookmark> localRealmQuery = realm.where(EntryItemBookmark.class);
        localRealmQuery = localRealmQuery.sort("bookmarkSaveDate", Sort.DESCENDING);
        RealmResults<EntryItemBookmark> localRealmResults = localRealmQuery.findAll();
        // Observable.just hands the already-fetched results to the observer as a single emission.
        Observable<RealmResults<EntryItemBookmark>> localRealmObservable = Observable.just(localRealmResults);
        localRealmObservable.observeOn(AndroidSchedulers.mainThread());
        // An existing observer is reused rather than replaced.
        if (this.bookmarksSubscriber == null) {
            this.bookmarksSubscriber = new ResultsObserver(this, 0);
        }
        localRealmObservable.subscribe(this.bookmarksSubscriber);
        BookmarkAdapter adapter = new BookmarkAdapter(this, localRealmResults);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalDividerDecoration(this, 1, R.drawable.vertical_divider, true));
        // A fixed screen name is sent, with every other label set to placeholder text.
        this.analytics.sendPartialPageView(this, "ekran_zapisanych_artykułów", "nie dotyczy", "nie dotyczy", "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The observer is unsubscribed before the Realm closes, so it is detached before its
        // results become unusable.
        if (!bookmarksSubscriber.isUnsubscribed()) {
            bookmarksSubscriber.unsubscribe();
        }
        realm.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryHolder produceEvent) {
        EntryItem entryItem = produceEvent.entry;
        if (this.shareSheet == null || !this.shareSheet.isAdded()) {
            this.shareSheet = ShareSheetFragment.newInstance(produceEvent.entry, 5);
            shareSheet.show(getSupportFragmentManager(), this.shareSheet.getTag());
        }
        if (entryItem != null && entryItem.getUrl() != null) {
            analytics.sendEvent(this, "bookmarki", "share", entryItem.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookmarkHolder produceEvent) {
        // The transaction runs only when the event carries a bookmark. Events with a null bookmark
        // are ignored.
        if (produceEvent.bookmark != null) {
            realm.executeTransaction(new SaveLoginItemTask(produceEvent, 20));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        if (shareSheet != null && shareSheet.isVisible()) {
            shareSheet.dismiss();
        } else {
            finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }
}

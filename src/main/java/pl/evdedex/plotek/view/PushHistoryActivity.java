/*
 * Lists stored push articles from Realm, newest first, and offers menu actions to clear all
 * entries or mark all read, each behind a yes/no dialog. onCreate opens a Realm instance that
 * lives until onDestroy and queries Article2 sorted by date descending. The live results feed both
 * the PushHistoryAdapter and a one-shot Observable subscription to a ResultsObserver, and
 * onDestroy ends the subscription and closes the instance. canClearAll and canMarkAllRead decide
 * which menu actions are enabled. From onStart to onStop, an EntryRealmHolder event is saved in a
 * transaction and followed by a PushHistoryChangedEvent.
 */
package pl.evdedex.plotek.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EntryRealmHolder;
import model.PushHistoryChangedEvent;

import app.di.AppComponent;

import dialogs.AlertDialogBuilder;

import callbacks.DialogAction;

import tasks.SaveLoginItemTask;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.core.ImageUrlBuilder;
import app.core.EntryRepository;
import app.core.AppSettings;
import app.core.CommentAuthFlow;

import app.remote.ContentRepository;

import app.core2.ArticleLauncher;
import app.core2.ViewUtils;

import app.callbacks.BaseActivity;
import app.callbacks.ResultsObserver;
import app.callbacks.PushHistoryDialogListener;

import decoration.VerticalDividerDecoration;

import app.push.PushHistoryAdapter;

import app.analytics.PageViewTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.Article2;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;


import app.consent.ConsentChecker;

public class PushHistoryActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    public static final int INITIAL_VALUE = 0;
    /**
     * Both flags start false, so until something sets them both menu actions are disabled and show
     * pink icons.
     */
    public boolean canClearAll;
    public boolean canMarkAllRead;
    public PushHistoryAdapter historyAdapter;
    public LinearLayout emptyListContainer;
    /**
     * These live Realm results belong to realm and can be read only while that instance stays
     * open.
     */
    public RealmResults results;
    public ResultsObserver subscriber;
    /**
     * Opened in onCreate and closed in onDestroy. The results and the adapter built on them depend
     * on it staying open until then.
     */
    private Realm realm;


    @Override
    public final void applyTheme(final AppComponent appComponent) {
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
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_history);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.realm_recycler_view);
        emptyListContainer = findViewById(R.id.empty_list_container);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // getDefaultInstance returns a reference-counted instance for this thread. It must be
        // closed exactly once, which onDestroy does.
        realm = Realm.getDefaultInstance();
        RealmQuery<Article2> query = realm.where(Article2.class);
        // sort adds the ordering to this query in place, so findAll returns the newest dates
        // first.
        query.sort("date", Sort.DESCENDING);
        results = query.findAll();
        // just emits this single results object once and then completes.
        Observable<RealmResults<Article2>> observable = Observable.just(results);
        observable.observeOn(AndroidSchedulers.mainThread());

        // The observer is created only when none is set. A fresh activity always has none, so this
        // creates it.
        if (subscriber == null) {
            subscriber = new ResultsObserver(this, 1);
        }
        // The subscription is made on the Observable from just, so the emission happens during
        // this call on the calling thread.
        observable.subscribe(subscriber);

        // The adapter gets the same live results as the observer, so both see Realm updates to
        // Article2.
        historyAdapter = new PushHistoryAdapter(results);
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(this);
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(historyAdapter);
        recyclerView.addItemDecoration(new VerticalDividerDecoration(this, 1,
                R.drawable.vertical_divider, true));
        analytics.sendPartialPageView(this, "ekran_historii_push", "nie dotyczy", "nie dotyczy",
                "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_push_history, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // subscriber was set in onCreate, so it is non-null here. It is unsubscribed only if still
        // active, and realm is closed after that.
        if (!subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        realm.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EntryRealmHolder event) {

        // Writes through a separate instance that try-with-resources closes. executeTransaction
        // commits when the task finishes and cancels the transaction if the task throws.
        try (Realm transactionRealm = Realm.getDefaultInstance()) {
            transactionRealm.executeTransaction(new SaveLoginItemTask(event, 22));
        }

        // The analytics event is sent only when the stored flag is set. The save above happens
        // either way.
        if(preferences.getFlag("badge_launcher_supported_key")) {
            analytics.logFirebaseEvent(this, "push_history_article_open_unread");
        }

        // Posted after the transaction has committed, so listeners that react to the event can
        // read the saved change.
        eventBus.post(new PushHistoryChangedEvent());
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        AlertDialogBuilder alertDialogBuilder;
        AlertDialogBuilder negativeBuilder;
        Context dialogContext;

        // Clear-all and mark-all build the same style of dialog. They differ only in the title and
        // the index given to PushHistoryDialogListener and DialogAction. Each case returns true so
        // the base class does not handle the item again.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
            case R.id.clear_all:

                alertDialogBuilder = new AlertDialogBuilder(this);
                dialogContext = alertDialogBuilder.context;
                alertDialogBuilder.title = dialogContext.getText(R.string.clear_all_title);
                alertDialogBuilder.titleColor = dialogContext.getColor(R.color.dark_text_color);
                alertDialogBuilder.titleColorSet = true;
                alertDialogBuilder.positiveText(R.string.yes);
                alertDialogBuilder.positiveColorRes(R.color.black);
                alertDialogBuilder.onPositive = new PushHistoryDialogListener(this, 0);
                // negativeText returns the builder, and that builder is the one shown below.
                negativeBuilder = alertDialogBuilder.negativeText(R.string.no);
                negativeBuilder.negativeColorRes(R.color.black);
                negativeBuilder.onNegative = new DialogAction(28);

                // Nothing is changed yet. The action runs only if the user confirms through the
                // positive listener.
                negativeBuilder.show();

                return true;

            case R.id.mark_all:

                alertDialogBuilder = new AlertDialogBuilder(this);
                dialogContext = alertDialogBuilder.context;
                alertDialogBuilder.title = dialogContext.getText(R.string.mark_all_read_title);
                alertDialogBuilder.titleColor = dialogContext.getColor(R.color.dark_text_color);
                alertDialogBuilder.titleColorSet = true;
                alertDialogBuilder.positiveText(R.string.yes);
                alertDialogBuilder.positiveColorRes(R.color.black);
                alertDialogBuilder.onPositive = new PushHistoryDialogListener(this, 1);
                negativeBuilder = alertDialogBuilder.negativeText(R.string.no);
                negativeBuilder.negativeColorRes(R.color.black);
                negativeBuilder.onNegative = new DialogAction(1);
                negativeBuilder.show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        // The enabled state and the icon follow the two flags: white icons when enabled, pink when
        // disabled. Changes to the flags show only the next time the menu is prepared.
        final MenuItem clearAllItem = menu.findItem(R.id.clear_all);
        final MenuItem markAllItem = menu.findItem(R.id.mark_all);

        clearAllItem.setEnabled(canClearAll);
        markAllItem.setEnabled(canMarkAllRead);

        clearAllItem.setIcon(ViewUtils.getDrawableCompat(canClearAll ?
                R.drawable.ic_delete_sweep_white_24dp : R.drawable.ic_delete_sweep_pink_24dp, this));

        markAllItem.setIcon(ViewUtils.getDrawableCompat(canMarkAllRead ?
                R.drawable.ic_playlist_add_check_white_24dp : R.drawable.ic_playlist_add_check_pink_24dp, this));

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so EntryRealmHolder events are handled only
        // while the screen is started.
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }
}

/*
 * Shows a live relation for one entry as a list of notes: a title row (type 1), the relation's
 * notes, a loading row (type 10) while the first load runs, and an optional swipe row (type 11)
 * that points to the next entry. The arguments supply the entry, a relation if one is already
 * known, and the next entry. Without a relation, onCreateView asks the content repository to load
 * one, and the result comes back as a RelationUpdateResult event. Later updates arrive as
 * WebSocketHolder events. Both go through mergeRelation, which updates matching notes in place,
 * inserts new ones at index 1 and reports the count on the new-article toast.
 */
package app.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.SharedHelpers;
import com.google.android.material.appbar.AppBarLayout;

import app.analytics.PageViewTracker;
import app.App;
import app.core.AppSettings;
import app.core.EntryRepository;
import app.core2.ArticleLauncher;
import app.core2.LinkUtils;
import app.core2.NetworkUtils;
import app.core2.Snackbars;
import app.di.AppComponent;
import app.model.ClearNotesEvent;
import app.model.EmptyHolderY;
import app.model.EntryItemHolder;
import app.model.LayoutRefreshEvent;
import app.model.RefreshEvent;
import app.model.RelationErrorEvent;
import app.model.WebSocketHolder;
import app.relations.RelationNoteAdapter;
import app.remote.ContentRepository;
import app.result.RelationUpdateResult;
import app.result.RetryEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Relation;
import pl.evdedex.plotek.model.RelationNote;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

public class RelationFragment extends Fragment {

    public static final int DEFAULT_ACTION_ID = 0;

    public ContentRepository presenter;
    public org.greenrobot.eventbus.EventBus eventBus;
    public AppSettings syncManager;
    public PageViewTracker analytics;
    public EntryRepository entryRepository;

    /**
     * This list is shared with the adapter. When the entry has a title, index 0 is the title row,
     * which is why new notes go in at index 1.
     */
    public final ArrayList notes = new ArrayList<>();
    public RelationNoteAdapter adapter;

    public EntryItem entry;
    public Relation relation;

    public EntryItem nextEntry;
    /**
     * When true, a swipe row (type 11) is appended after the relation's notes.
     */
    public boolean swipeHintEnabled = true;

    public Animation blinkAnimation;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public ImageView fontButton;
    public ImageView statusIcon;
    public NewArticleToastView newArticleToast;
    public AppBarLayout appBar;

    /**
     * Mirrors the relation's pending state and decides whether the blinking status icon is shown.
     */
    public boolean pending = false;
    public boolean initialLoad = true;
    /**
     * Set when a load request is sent, and cleared when a result for this entry arrives. While it
     * is set, onResume does not start another load.
     */
    public boolean loading = false;
    /**
     * True when the view is created again over notes kept by this fragment instance. This stops
     * the title and relation rows from being added twice.
     */
    public boolean hasNotes = false;

    public boolean bookmarkStart = false;
    public boolean firstSwipeItem = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent app = App.getComponent();
        presenter = (ContentRepository) app.contentRepositoryProvider.get();
        ArticleLauncher launcher = (ArticleLauncher) app.articleLauncherProvider.get();
        eventBus = (org.greenrobot.eventbus.EventBus) app.eventBusProvider.get();
        syncManager = (AppSettings) app.appSettingsProvider.get();
        analytics = (PageViewTracker) app.pageViewTrackerProvider.get();
        entryRepository = (EntryRepository) app.entryRepositoryProvider.get();

        if (getArguments() != null) {

            entry = Parcels.unwrap(getArguments().getParcelable("entry_key"));
            relation = Parcels.unwrap(getArguments().getParcelable("relation_key"));
            nextEntry = Parcels.unwrap(getArguments().getParcelable("next_entry_item_key"));
            bookmarkStart = getArguments().getBoolean("bookmark_start_key", false);
            firstSwipeItem = getArguments().getBoolean("first_swipe_item_key");

            // The swipe hint starts on only when no relation was passed in, the screen was not
            // opened from a bookmark, and a next entry exists. An EntryItemHolder event can turn
            // it on later.
            swipeHintEnabled = (relation == null && !bookmarkStart && nextEntry != null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_relation, container, false);

        eventBus.register(this);

        appBar = rootView.findViewById(R.id.app_bar);
        toolbar = rootView.findViewById(R.id.toolbar);
        recyclerView = rootView.findViewById(R.id.relation_recycler_view);
        newArticleToast = rootView.findViewById(R.id.new_articles_toast);
        statusIcon = rootView.findViewById(R.id.relation_status_icon);
        backButton = rootView.findViewById(R.id.back_button);
        fontButton = rootView.findViewById(R.id.font_button);

        if (savedInstanceState != null) {
            // A relation saved in the state bundle replaces the one from the arguments.
            relation = Parcels.unwrap(savedInstanceState.getParcelable("relation_state_key"));
        }

        hasNotes = (notes.size() > 0);

        blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_blink);

        // Type 1 posts a ShowHintEvent, and type 0 opens the font size dialog.
        backButton.setOnClickListener(new RelationClickListener(this, 1));
        fontButton.setOnClickListener(new RelationClickListener(this, 0));

        // Restores the blinking icon when the view is created again while the relation is still
        // pending.
        if (pending) {
            showStatusIcon();
        }

        // keep the toolbar below the status bar
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // getIdentifier returns 0 when the resource is missing, and then the top margin stays at
        // 0.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        params.setMargins(0, statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0, 0, 0);
        toolbar.setLayoutParams(params);

        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.primary));
        appBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.primary_dark));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);

        adapter = new RelationNoteAdapter(getActivity(), notes);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RelationScrollListener(this, layoutManager));

        newArticleToast.setOnClickListener(new RelationClickListener(this, 2));

        // The title row is added only to an empty list, so it becomes index 0.
        if (!TextUtils.isEmpty(entry.getTitle()) && !hasNotes) {

            RelationNote article = new RelationNote();
            article.setType(1);
            article.setContentHtml(entry.getTitle());
            notes.add(article);

            adapter.notifyItemInserted(0);
        }

        if (relation == null) {

            initialLoad = true;
            // Passing true means that, when offline, a RelationErrorEvent is posted instead of a
            // request being sent.
            loadRelation(true);

            if (initialLoad && relation == null) {
                // A loading row is appended after the title. The success handler removes it only
                // while it is still the last row.
                RelationNote separator = new RelationNote();
                separator.setType(10);
                notes.add(separator);
                recyclerView.getAdapter().notifyItemInserted(1);
            }

        } else if (!hasNotes) {
            // A relation that is already known, from the arguments or the saved state, is shown
            // without waiting for the network.
            addRelationNotes();
        }

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        eventBus.unregister(this);
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebSocketHolder holder) {

        // Only relations whose getXx matches the entry's are merged. The merge is not forced, so
        // every matching note is replaced without a cap.
        ArrayList syncedRelations = holder.item.relations;

        if (!LinkUtils.isNullOrEmpty(syncedRelations)) {

            int newItems;

            for (Relation syncedRelation : (ArrayList<Relation>) syncedRelations) {

                if (syncedRelation.getXx().equals(entry.getXx())) {

                    newItems = mergeRelation(false, syncedRelation);

                    if (newItems > 0) {

                        // A toast that is already showing gets the new count through
                        // updateQuantity; otherwise the count is set and the toast is shown.
                        if (newArticleToast.isShown()) {
                            newArticleToast.updateQuantity(newItems);
                        } else {
                            newArticleToast.setQuantity(newItems);
                            newArticleToast.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        // Each resume reloads the relation quietly, without the offline error, unless a load is
        // already running, the activity is finishing, or the entry is no longer valid.
        if (!loading && !getActivity().isFinishing() && entry.isValid()) {
            loadRelation(false);
        }

        int pos = notes.size() - 1;

        // If the last row is the swipe row and it is on screen, the list jumps back to the top.
        // For example, with 12 rows the swipe row is at 11, and a last visible position of 11
        // scrolls to 0.
        if (pos >= 0 && ((RelationNote) notes.get(pos)).getType() == 11) {

            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

            if (lm.findLastVisibleItemPosition() >= pos) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the relation lets a new view show its notes at once, through addRelationNotes,
        // before onResume reloads it.
        outState.putParcelable("relation_state_key", Parcels.wrap(relation));
    }

    public final void loadRelation(boolean showError) {

        if (NetworkUtils.isConnected(getActivity())) {

            // The loading flag is set only when a request is really sent, so an offline attempt
            // does not block later reloads.
            loading = true;
            presenter.loadRelation(entry.getSectionId(), entry.getXx(), false, false);

        } else if (showError) {
            eventBus.post(new RelationErrorEvent());
        }
    }

    /**
     * Needs relation to be non-null. The relation's notes are appended after the rows already
     * present, the first appended note is flagged first, and a swipe row is added when enabled,
     * all in one range notification. For example, with only the title row (size 1) and 4 notes,
     * the notes fill indexes 1 to 4, the swipe row goes to index 5, and the range is 1 to 5.
     */
    public final void addRelationNotes() {

        int size = notes.size();
        notes.addAll(relation.getRelationNotes());

        if (notes.size() > size) {
            ((RelationNote) notes.get(size)).setFirst(true);
        }

        if (swipeHintEnabled) {
            RelationNote swipe = new RelationNote();
            swipe.setType(11);
            swipe.setNextEntryItem(nextEntry);
            swipe.setFirstSwipeItem(firstSwipeItem);
            notes.add(swipe);
        }

        adapter.notifyItemRangeInserted(size, notes.size() - size);

        if (relation.isPending()) {

            pending = true;
            showStatusIcon();
        }
    }

    public final void showStatusIcon() {

        // Checking visibility first stops a repeated call from restarting the blink animation.
        if (statusIcon.getVisibility() != View.VISIBLE) {
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.startAnimation(blinkAnimation);
        }
    }

    /**
     * Applies a relation from the server to the shown list and returns how many notes were
     * inserted; in-place updates are not counted. The pending state and the icon are synced first,
     * then the title, then the notes. Notes are walked from the last to the first and each unknown
     * one is inserted at index 1. So for new notes [A, B, C], C goes in first, then B, then A, and
     * the list reads title, A, B, C, followed by the older notes.
     */
    public final int mergeRelation(boolean force, Relation syncedRelation) {

        int newItems = 0;

        if (pending != syncedRelation.isPending()) {

            if (relation != null) {
                relation.setPending(syncedRelation.isPending());
            }
            pending = syncedRelation.isPending();

            if (pending) {
                showStatusIcon();
            } else if (statusIcon.getVisibility() != View.INVISIBLE) {
                statusIcon.clearAnimation();
                statusIcon.setVisibility(View.INVISIBLE);
            }
        }

        // A changed title is saved through the entry repository. Row 0 is then updated if it is a
        // title row; otherwise a title row is inserted at index 0.
        if (syncedRelation.getTitle() != null && !syncedRelation.getTitle().equals(entry.getTitle())) {

            entryRepository.updateEntryTitle(entry, syncedRelation.getTitle());
            if (!notes.isEmpty() && ((RelationNote) notes.get(0)).getType() == 1) {
                ((RelationNote) notes.get(0)).setContentHtml(syncedRelation.getTitle());
                adapter.notifyItemChanged(0);
            } else {
                RelationNote article = new RelationNote();
                article.setType(1);
                article.setContentHtml(syncedRelation.getTitle());
                notes.add(0, article);
                adapter.notifyItemInserted(0);
            }
        }

        List syncedRelationNotes = syncedRelation.getRelationNotes();

        if (!LinkUtils.isNullOrEmpty(syncedRelationNotes)) {

            RelationNote syncedNote, currentNote;

            // In a forced merge, at most 3 existing notes are replaced, and new notes have no cap.
            // Because the walk runs from the end, forcing with 5 matched notes replaces the last 3
            // in the synced list and leaves the first 2 as they were.
            int max = 3;
            int changedItems = 0;
            int found;

            for (int i = syncedRelationNotes.size(); i > 0; i--) {

                syncedNote = (RelationNote) syncedRelationNotes.get(i - 1);
                found = -1;

                for (int j = 0; j < notes.size(); j++) {

                    currentNote = (RelationNote) notes.get(j);

                    // Notes are matched by getXx. Rows with no Xx, such as the title, loading and
                    // swipe rows here, never match.
                    if (currentNote.getXx() != null && currentNote.getXx().equals(syncedNote.getXx())) {
                        found = j;
                        break;
                    }
                }

                if (found > -1) {

                    // This is the same as !force || changedItems < max: unforced merges replace
                    // every match.
                    if (!force || (force && changedItems < max)) {

                        // The replacing note keeps the first flag when it takes the top note's
                        // place.
                        if (found == 1) {
                            syncedNote.setFirst(true);
                        }

                        // The server's note replaces the shown object, and it is flagged as
                        // changed.
                        syncedNote.setChanged(true);
                        notes.set(found, syncedNote);

                        adapter.notifyItemChanged(found);
                        changedItems++;
                    }

                } else {

                    // The note at index 1 loses its first flag and is rebound, because the new
                    // note is about to take that place.
                    if (notes.size() > 1) {
                        ((RelationNote) notes.get(1)).setFirst(false);
                        ((RelationNote) notes.get(1)).setChanged(true);
                        adapter.notifyItemChanged(1);
                    }

                    // The new note takes index 1 and the first flag from the previous top note,
                    // when one is listed.
                    syncedNote.setFirst(true);
                    notes.add(1, syncedNote);

                    adapter.notifyItemInserted(1);
                    newItems++;
                }
            }
        }

        return newItems;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RelationUpdateResult result) {

        // Results for other entries are ignored. A result with a null relation is still handled,
        // as a failure or an empty result.
        if (result.relation != null && !result.relation.getXx().equals(entry.getXx())) {
            return;
        }

        loading = false;

        if (initialLoad) {
            initialLoad = false;
        }

        int newItems;

        if (result.success) {

            if (result.relation != null) {

                // This assumes the list is not empty. The loading row is removed only if it is the
                // last row.
                int loadingItem = notes.size() - 1;

                if (((RelationNote) notes.get(loadingItem)).getType() == 10) {
                    notes.remove(loadingItem);
                    recyclerView.getAdapter().notifyItemRemoved(loadingItem);
                }

                if (relation != null) {

                    // With notes already shown, the merge is forced, so a reload replaces at most
                    // 3 existing notes.
                    newItems = mergeRelation(true, result.relation);

                    if (newItems > 0) {

                        if (newArticleToast.isShown()) {
                            newArticleToast.updateQuantity(newItems);
                        } else {
                            newArticleToast.setQuantity(newItems);
                            newArticleToast.show();
                        }
                    }

                    return;
                }

                // The first relation to arrive is stored and its notes are appended in full.
                relation = result.relation;
                addRelationNotes();

                return;
            }
        }

        // A failure, or a success with no relation, posts EmptyHolderY only if nothing has been
        // shown yet.
        if (relation == null) {
            eventBus.post(new EmptyHolderY());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RetryEvent event) {
        // Passing true means a retry while offline posts the error event again.
        loadRelation(true);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntryItemHolder holder) {

        // The next entry can arrive after the view is built. Enabling the hint here means a later
        // addRelationNotes adds the swipe row. If a relation is already shown, the row is appended
        // now, unless the row that SharedHelpers.fromEnd returns is already a swipe row.
        if (nextEntry == null && holder.entry != null) {

            swipeHintEnabled = true;
            nextEntry = holder.entry;

            RelationNote next = (RelationNote) SharedHelpers.fromEnd(notes, 1);

            if (relation != null && next.getType() != 11) {

                RelationNote swipe = new RelationNote();
                swipe.setType(11);
                swipe.setNextEntryItem(nextEntry);
                swipe.setFirstSwipeItem(firstSwipeItem);
                notes.add(swipe);

                adapter.notifyItemRangeInserted(notes.size() - 1, 1);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearNotesEvent event) {

        // A full data-set change is used, because every row disappears at once.
        notes.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutRefreshEvent event) {

        if (recyclerView.getLayoutManager() != null) {

            // The flag makes the adapter apply the new text size as every row is rebound.
            adapter.adjustTextSize = true;
            adapter.notifyItemRangeChanged(0, notes.size());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        Snackbars.showLowImageQualitySnackbar(getActivity(), recyclerView, eventBus);
        // Records that the snackbar has been shown once it is displayed.
        syncManager.markLowQualitySnackbarShown();
    }
}

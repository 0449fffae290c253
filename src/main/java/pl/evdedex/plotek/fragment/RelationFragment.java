/*
 * Displays the relation for one EntryItem as a list of RelationNote items in a RecyclerView, and
 * keeps that list current from results posted on the EventBus. onCreate reads the entry, an
 * optional relation and an optional next entry from the arguments. onCreateView builds the list
 * with a title note, then either appends the given relation's notes or requests a load and shows a
 * type 10 placeholder note. Each RelationLoadedEvent for this entry either replaces the
 * placeholder with the first relation or goes through mergeRelation, whose count of inserted notes
 * drives the new-article toast. relationNotes is the list handed to RelationAdapter, and each
 * change to it is followed by a matching adapter notify call.
 */
package pl.evdedex.plotek.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import f.o.a.a.e.h.t;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.common.core.adapters.relation.RelationAdapter;
import app.common.core.analytics.AnalyticsTracker;
import app.di.AppComponent;
import app.common.core.events.BackClickedEvent;
import app.common.core.events.ClearListEvent;
import app.common.core.events.ConnectionEvent;
import app.common.core.events.NextEntryEvent;
import app.common.core.events.NoNetworkEvent;
import app.common.core.events.PlayerRefreshEvent;
import app.common.core.events.ShowErrorEvent;
import app.common.core.events.SlideChangedEvent;
import app.common.core.events.network.RelationLoadedEvent;
import app.common.core.events.network.ReloadArticleEvent;
import app.common.core.helpers.AppDependencies;
import app.common.core.helpers.UpdateEntryEvent;
import app.common.core.helpers.UserSettings;
import app.common.core.helpers.data.ArticleLoader;
import app.common.core.listeners.RelationScrollListener;
import app.common.core.ui.dialogs.font.FontSizeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Relation;
import pl.evdedex.plotek.model.RelationNote;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

public class RelationFragment extends Fragment {

    /**
     * Used by onSaveInstanceState to store the relation and by onCreateView to read it back; the
     * other keys are read from the arguments in onCreate.
     */
    private static final String KEY_SAVED_RELATION = "relation_state_key";
    private static final String KEY_RELATION = "relation_key";
    private static final String KEY_ENTRY = "entry_key";
    private static final String KEY_NEXT_ENTRY_ITEM = "next_entry_item_key";
    private static final String KEY_BOOKMARK_START = "bookmark_start_key";
    private static final String KEY_FIRST_SWIPE_ITEM = "first_swipe_item_key";

    /**
     * Upper bound on matched notes that mergeRelation replaces in one call when insertToLimitedMax
     * is set; the RelationLoadedEvent handler passes true, so one load rewrites at most three
     * existing notes.
     */
    private static final int MAX_UPDATED_NEW = 3;

    @BindView(R.id.relation_appbar) public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.relation_back_button) public ImageView backButton;
    @BindView(R.id.relation_font_button) public ImageView fontButton;
    @BindView(R.id.relation_recycler) public RecyclerView recyclerView;
    @BindView(R.id.relation_status_icon) public ImageView relationStatusIcon;
    @BindView(R.id.newinfin_button) public NewArticleToastView newArticleToastButton;

    @Inject public ArticleLoader noteAdapterFactory;
    @Inject public EventBus eventBus;
    @Inject public AppDependencies entryPresenter;
    @Inject public AnalyticsTracker analyticsTracker;
    @Inject public UserSettings pollingController;

    public RelationAdapter relationAdapter;
    public Relation relation;
    /**
     * Index 0 holds the type 1 title note when present, merged new notes are inserted at index 1,
     * and a type 10 placeholder or a type 11 next-entry note may sit at the end.
     */
    public List<RelationNote> relationNotes = new ArrayList<>();
    public EntryItem entryItem;
    public EntryItem nextEntryItem;

    public Animation statusIconAnimation;

    /**
     * Decides whether appendRelationNotes adds a type 11 next-entry note; computed in onCreate and
     * switched on by NextEntryEvent.
     */
    public boolean showNextEntry = true;
    /**
     * Mirrors the relation's pending state so onCreateView can show the animated status icon again
     * on a new view.
     */
    public boolean relationPending = false;
    /**
     * Stays true until the first matching RelationLoadedEvent, and onCreateView adds the
     * placeholder note only while it is still true after fetchRelation returns.
     */
    public boolean waitingForRelation = true;
    /**
     * Set when fetchRelation starts a load and cleared by the matching RelationLoadedEvent; C()
     * skips fetching while it is set, so requests do not pile up.
     */
    public boolean fetchInProgress = false;
    /**
     * relationNotes lives on the fragment instance, so it can already hold notes when the view is
     * created again; this flag keeps the title and the relation notes from being added a second
     * time.
     */
    public boolean hasInitialNotes = false;
    public boolean bookmarkStart = false;
    public boolean firstSwipeItem = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponent) t.c()).relationFragmentInjector.injectMembers(this);

        // Arguments carrying KEY_ENTRY are required, because onCreateView and C() dereference
        // entryItem without a null check.
        if (getArguments() != null) {
            entryItem = Parcels.unwrap(getArguments().getParcelable(KEY_ENTRY));
            relation = Parcels.unwrap(getArguments().getParcelable(KEY_RELATION));
            nextEntryItem = Parcels.unwrap(getArguments().getParcelable(KEY_NEXT_ENTRY_ITEM));

            this.bookmarkStart = getArguments().getBoolean(KEY_BOOKMARK_START, false);
            // A missing KEY_FIRST_SWIPE_ITEM reads as false, the same as the explicit default used
            // for the bookmark flag.
            this.firstSwipeItem = getArguments().getBoolean(KEY_FIRST_SWIPE_ITEM);

            // the next entry is offered only without a passed relation and outside of a bookmark start
            showNextEntry = relation == null && !bookmarkStart && nextEntryItem != null;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering on the bus here, and unregistering in z(), limits event delivery to the time
        // the bound views exist.
        View view = inflater.inflate(2131492961, container, false);
        ButterKnife.bind(this, view);
        eventBus.register(this);

        // A saved relation replaces the one from the arguments before the branch below picks
        // between appending and fetching.
        if (savedInstanceState != null) {
            relation = Parcels.unwrap(savedInstanceState.getParcelable(KEY_SAVED_RELATION));
        }

        this.hasInitialNotes = relationNotes.size() > 0;

        statusIconAnimation = AnimationUtils.loadAnimation(h(), 2130771984);

        backButton.setOnClickListener((view1) -> eventBus.post(new BackClickedEvent()));
        fontButton.setOnClickListener((view1) -> new FontSizeDialog(h()).picker.open());

        // Shows the pending indicator on a new view when an earlier relation was marked pending.
        if (relationPending) {
            showStatusIcon();
        }

        // push the toolbar below the status bar
        LinearLayout.LayoutParams toolbarLp = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        // Looks up the platform status_bar_height dimension; when the lookup returns 0 the top
        // margin is 0.
        int identifier = p().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = identifier > 0 ? p().getDimensionPixelSize(identifier) : 0;
        toolbarLp.setMargins(0, statusHeight, 0, 0);
        toolbar.setLayoutParams(toolbarLp);
        toolbar.setBackgroundColor(ContextCompat.getColor(h(), 2131099927));
        appBarLayout.setBackgroundColor(ContextCompat.getColor(h(), 2131099929));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(h());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // With no item animator, the placeholder removal and the inserts made by mergeRelation
        // show without animation.
        recyclerView.setItemAnimator(null);

        relationAdapter = new RelationAdapter(h(), relationNotes);
        recyclerView.setAdapter(relationAdapter);
        recyclerView.addOnScrollListener(new RelationScrollListener(this, layoutManager));
        // New notes are inserted near index 0, so scrolling to position 0 brings the ones the
        // toast counted into view.
        newArticleToastButton.setOnClickListener((v) -> {
            analyticsTracker.trackEvent(h(), "artykul", "tap_dymka_zobacz_nowe", null);
            newArticleToastButton.hide();
            recyclerView.smoothScrollToPosition(0);
        });

        // The title note is added only to a fresh list and only for a non-empty title;
        // mergeRelation later finds it by checking for type 1 at index 0.
        if (!TextUtils.isEmpty(entryItem.getTitle()) && !hasInitialNotes) {
            RelationNote titleNote = new RelationNote();
            titleNote.setType(1);
            titleNote.setContentHtml(entryItem.getTitle());
            relationNotes.add(titleNote);
            relationAdapter.notifyItemInserted(0);
        }

        // When no relation is known, a load is requested and a placeholder is added. For example,
        // if fetchRelation cannot start a load it posts NoNetworkEvent, and the placeholder is
        // still added because waitingForRelation stays true.
        if (relation == null) {
            waitingForRelation = true;
            fetchRelation(true);
            if (waitingForRelation && relation == null) {
                RelationNote note = new RelationNote();
                note.setType(10);
                relationNotes.add(note); // relation article loading skeleton
                recyclerView.getAdapter().notifyItemInserted(relationNotes.size() - 1);
            }
        } else if (!hasInitialNotes) {
            appendRelationNotes();
        }

        return view;
    }

    @Override
    public void C() {
        super.C();

        // the flag keeps fetch requests from stacking up
        if (!fetchInProgress && !h().isFinishing() && entryItem.isValid()) {
            fetchRelation(false);
        }

        // return to the top once the layout position reaches the next entry note
        int lastIndex = relationNotes.size() - 1;
        if (lastIndex >= 0 && relationNotes.get(lastIndex).getType() == 11 && ((LinearLayoutManager) recyclerView.getLayoutManager()).v() >= lastIndex) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void z() {
        // Unregistering before super stops the handlers below from receiving events once the views
        // are being released.
        eventBus.unregister(this);
        super.z();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the relation is stored; the entry, the next entry and the flags come back from the
        // arguments in onCreate.
        outState.putParcelable(KEY_SAVED_RELATION, Parcels.wrap(relation));
    }

    /**
     * A visible toast gets the new count through updateQuantity, while a hidden one gets
     * setQuantity and is then shown.
     */
    public final void updateNewArticleToast(int numArticles) {
        if (newArticleToastButton.isShown()) {
            newArticleToastButton.updateQuantity(numArticles);
        } else {
            newArticleToastButton.setQuantity(numArticles);
            newArticleToastButton.show();
        }
    }

    /**
     * Appends the current relation's notes after whatever the list holds, marks the first appended
     * one, adds the next-entry note when wanted, and notifies a single range. For example, a list
     * holding only the title (size 1) and a relation of 4 notes gives setFirst on index 1 and
     * notifyItemRangeInserted(1, 4), or (1, 5) with the next-entry note. relation must be
     * non-null.
     */
    public final void appendRelationNotes() {
        int oldLength = relationNotes.size();
        relationNotes.addAll(relation.getRelationNotes()); // append new notes to the existing ones
        if (relationNotes.size() > oldLength) {
            relationNotes.get(oldLength).setFirst(true);
        }

        if (showNextEntry) {
            // the next entry is shown as a note of its own type
            RelationNote newNextEntryNote = new RelationNote();
            newNextEntryNote.setType(11);
            newNextEntryNote.setNextEntryItem(nextEntryItem);
            newNextEntryNote.setFirstSwipeItem(firstSwipeItem);
            relationNotes.add(newNextEntryNote);
        }

        relationAdapter.notifyItemRangeInserted(oldLength, relationNotes.size() - oldLength);

        // Only switches the indicator on; mergeRelation hides it when a later load reports the
        // relation as no longer pending.
        if (relation.isPending()) {
            relationPending = true;
            showStatusIcon();
        }
    }

    /**
     * Starting the animation only on the change to visible means repeated calls do not restart it.
     */
    public final void showStatusIcon() {
        if (relationStatusIcon.getVisibility() != View.VISIBLE) {
            relationStatusIcon.setVisibility(View.VISIBLE);
            relationStatusIcon.startAnimation(statusIconAnimation);
        }
    }

    /**
     * Asks ArticleLoader for this entry's relation by section id and xx when t.f(h()) returns
     * true, marking fetchInProgress until the RelationLoadedEvent handler clears it.
     * showNoNetworkError is true from onCreateView and ReloadArticleEvent and false from C().
     */
    public final void fetchRelation(boolean showNoNetworkError) {
        if (t.f(h())) {
            fetchInProgress = true;
            noteAdapterFactory.loadRelation(entryItem.getSectionId(), entryItem.getXx(), 0, false, false);
        } else if (showNoNetworkError) {
            eventBus.post(new NoNetworkEvent());
        }
    }

    /**
     * Merges a loaded relation into the displayed notes.
     *
     * @param srcRelation the loaded relation
     * @param insertToLimitedMax when set, at most MAX_UPDATED_NEW existing notes are replaced
     * @return the number of inserted notes
     */
    public final int mergeRelation(Relation srcRelation, boolean insertToLimitedMax) {
        int numNewNotes = 0;
        int numUpdatedNotes = 0;

        // The stored relation must be non-null here, since its pending flag is updated when the
        // loaded one differs.
        if (relationPending != srcRelation.isPending()) {
            relation.setPending(srcRelation.isPending());
            // The assignment stores the new state and the branch tests it: becoming pending shows
            // the icon, and leaving pending stops the animation and hides it.
            if (relationPending = srcRelation.isPending()) {
                showStatusIcon();
            } else if (relationStatusIcon.getVisibility() != View.INVISIBLE) {
                relationStatusIcon.clearAnimation();
                relationStatusIcon.setVisibility(View.INVISIBLE);
            }
        }

        // A changed title is published as an UpdateEntryEvent and written into note 0, which is
        // added when the list has no title note yet.
        if (srcRelation.getTitle() != null && !srcRelation.getTitle().equals(entryItem.getTitle())) {
            entryPresenter.entryUpdates.publish(new UpdateEntryEvent(entryItem, srcRelation.getTitle()));
            if (relationNotes.size() > 0 && relationNotes.get(0).getType() == 1) {
                relationNotes.get(0).setContentHtml(srcRelation.getTitle());
                relationAdapter.notifyItemChanged(0);
            } else {
                RelationNote titleNote = new RelationNote();
                titleNote.setType(1);
                titleNote.setContentHtml(srcRelation.getTitle());
                relationNotes.add(0, titleNote);
                relationAdapter.notifyItemInserted(0);
            }
        }

        List<RelationNote> newNotes = srcRelation.getRelationNotes();
        if (!t.b(newNotes)) { // the relation may have no notes, in this case leave what we have
            // Walks the loaded notes from last to first, and each new one goes to index 1, so they
            // end up in loaded order. For example, loaded [A, B] with neither present inserts B
            // and then A, giving [title, A, B, ...].
            for (int i = newNotes.size(); i > 0; i--) {
                RelationNote newNote = newNotes.get(i - 1);
                String xx = newNote.getXx();
                int ix = -1;
                // search for a matching note in the existing list
                for (int n = 0; n < relationNotes.size(); n++) {
                    if (relationNotes.get(n).getXx() != null && relationNotes.get(n).getXx().equals(xx)) {
                        ix = n;
                        break;
                    }
                }
                // A note with the same xx is replaced in place and marked changed. With
                // insertToLimitedMax, only the first three matches met on this backward walk are
                // replaced, and later matches keep their old content.
                if (ix > -1) {
                    if (!insertToLimitedMax || (insertToLimitedMax && numUpdatedNotes < MAX_UPDATED_NEW)) {
                        // Index 1 is where inserted notes get the first flag, so a replacement
                        // there keeps it.
                        if (ix == 1) {
                            newNote.setFirst(true);
                        }
                        newNote.setChanged(true);
                        relationNotes.set(ix, newNote);
                        relationAdapter.notifyItemChanged(ix);
                        numUpdatedNotes++;
                    }
                } else {
                    // When a note sits at index 1, the note being pushed down loses the first flag
                    // and is redrawn.
                    if (relationNotes.size() > 1) {
                        relationNotes.get(1).setFirst(false); // prev first
                        relationNotes.get(1).setChanged(true);
                        relationAdapter.notifyItemChanged(1);
                    }
                    newNote.setFirst(true);
                    relationNotes.add(1, newNote);
                    relationAdapter.notifyItemInserted(1);
                    numNewNotes += 1;
                }
            }
        }
        // Only inserted notes are counted, so a load that only rewrites existing notes returns 0
        // and shows no toast.
        return numNewNotes;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RelationLoadedEvent ev) {
        Relation loadedRelation = ev.relation;
        // Only results with a null relation or an xx equal to this entry's xx are handled, so
        // loads for other entries on the same bus are ignored.
        if (loadedRelation == null || loadedRelation.getXx().equals(entryItem.getXx())) {
            fetchInProgress = false;
            if (waitingForRelation) {
                waitingForRelation = false;
            }

            // On success the trailing placeholder is removed first. The result is then merged into
            // an existing relation, or, for the first load, stored and appended.
            if (ev.success && ev.relation != null) {
                int size = relationNotes.size();
                RelationNote latestNote = relationNotes.get(size - 1);
                if (latestNote.getType() == 10) {
                    relationNotes.remove(size - 1);
                    recyclerView.getAdapter().notifyItemRemoved(size - 1);
                }

                if (relation != null) {
                    int numNewNotes = mergeRelation(ev.relation, true);
                    if (numNewNotes > 0) {
                        updateNewArticleToast(numNewNotes);
                    }
                } else {
                    this.relation = ev.relation;
                    appendRelationNotes();
                }
            } else if (relation == null) {
                eventBus.post(new ShowErrorEvent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReloadArticleEvent ev) {
        // Unlike C(), this fetch runs even while fetchInProgress is set, and it reports a failed
        // check with NoNetworkEvent.
        fetchRelation(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NextEntryEvent ev) {
        // Only the first next entry delivered is accepted. When the relation is not yet shown, no
        // note is added here, and appendRelationNotes adds it on the first load because
        // showNextEntry is now true.
        if (nextEntryItem == null && ev.entryItem != null) {
            showNextEntry = true;
            nextEntryItem = ev.entryItem;

            int size = relationNotes.size();
            RelationNote lastNote = relationNotes.get(size - 1);
            // The type 11 check keeps a second next-entry note from being appended.
            if (relation != null && lastNote.getType() != 11) {
                RelationNote newNextEntryNote = new RelationNote();
                newNextEntryNote.setType(11);
                newNextEntryNote.setNextEntryItem(nextEntryItem);
                newNextEntryNote.setFirstSwipeItem(firstSwipeItem);
                relationNotes.add(newNextEntryNote);
                relationAdapter.notifyItemRangeInserted(relationNotes.size() - 1, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectionEvent ev) {
        // fails on every delivery
        if (ev != null) {
            throw null;
        }
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearListEvent ev) {
        // After clearing, the title note is gone; mergeRelation adds it back at index 0 if a later
        // load carries a changed title.
        relationNotes.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SlideChangedEvent ev) {
        // redraw all cells
        if (recyclerView.getLayoutManager() != null) {
            relationAdapter.forceRebind = true;
            relationAdapter.notifyItemRangeChanged(0, relationNotes.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerRefreshEvent ev) {
        t.a(recyclerView, eventBus, h());
        pollingController.setPollingActive(true);
    }

}

/*
 * RxJava subscriber for Realm query results that feeds BookmarksActivity (mode 0) or
 * PushHistoryActivity (any other mode). Each emission switches between the list and the empty-list
 * view. For push history it also keeps the canMarkAllRead and canClearAll menu flags in step with
 * the results, and invalidates the options menu only when one of them changes. Completion and
 * errors are ignored.
 */
package app.callbacks;

import android.view.View;

import io.realm.b0_2;
import io.realm.RealmResults;
import io.realm.internal.y_2;

import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.view.BookmarksActivity;
import pl.evdedex.plotek.view.PushHistoryActivity;

import rx.Subscriber;

public final class ResultsObserver extends Subscriber {

    public final int mode;
    public final BaseActivity activity;

    public ResultsObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onResults(RealmResults results) {

        // mode must match activity's class; a mismatch throws ClassCastException on the first
        // emission.
        switch (mode) {

            case 0: onNext((BookmarksActivity) activity, results); break;
            default: onNext((PushHistoryActivity) activity, results); break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        // Every emitted item must be a RealmResults; anything else throws ClassCastException.
        onResults((RealmResults) o);
    }

    private void onNext(BookmarksActivity activity, RealmResults results) {

        // Empty results make the list INVISIBLE and show the empty view; non-empty results make
        // the empty view GONE. Each visibility is set only when it differs from the current one.
        if (results.size() == 0) {
            if (activity.recyclerView.getVisibility() != View.INVISIBLE)
                activity.recyclerView.setVisibility(View.INVISIBLE);
            if (activity.emptyListContainer.getVisibility() != View.VISIBLE)
                activity.emptyListContainer.setVisibility(View.VISIBLE);
        } else {
            if (activity.emptyListContainer.getVisibility() != View.GONE)
                activity.emptyListContainer.setVisibility(View.GONE);
            if (activity.recyclerView.getVisibility() != View.VISIBLE)
                activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void onNext(PushHistoryActivity activity, RealmResults results) {

        if (results.size() == 0) {
            if (activity.recyclerView.getVisibility() != View.INVISIBLE)
                activity.recyclerView.setVisibility(View.INVISIBLE);
            if (activity.emptyListContainer.getVisibility() != View.VISIBLE)
                activity.emptyListContainer.setVisibility(View.VISIBLE);

            // Both menu actions turn off for an empty history, and the menu is rebuilt only if
            // either one was on.
            if (activity.canMarkAllRead || activity.canClearAll) {
                activity.canMarkAllRead = false;
                activity.canClearAll = false;
                activity.invalidateOptionsMenu();
            }
        } else {
            // unread becomes true at the first item whose isBookmarked() is false, and the loop
            // stops there; if every item is bookmarked, it stays false.
            boolean unread = false;
            y_2 iterator = new b0_2(results);
            while (iterator.hasNext()) {
                if (!((Article2) iterator.next()).isBookmarked()) {
                    unread = true;
                    break;
                }
            }
            if (activity.emptyListContainer.getVisibility() != View.GONE)
                activity.emptyListContainer.setVisibility(View.GONE);
            if (activity.recyclerView.getVisibility() != View.VISIBLE)
                activity.recyclerView.setVisibility(View.VISIBLE);

            // Example: with canClearAll false and one matching item, both flags are set and the
            // menu is invalidated once. A later emission with the same state changes no flag and
            // skips the rebuild.
            boolean refreshOptionsMenu = false;
            if (!activity.canClearAll) {
                activity.canClearAll = true;
                refreshOptionsMenu = true;
            }
            if (unread && !activity.canMarkAllRead) {
                activity.canMarkAllRead = true;
                refreshOptionsMenu = true;
            } else if (!unread && activity.canMarkAllRead) {
                activity.canMarkAllRead = false;
                refreshOptionsMenu = true;
            }
            if (refreshOptionsMenu)
                activity.invalidateOptionsMenu();
        }
    }
}

/*
 * Serves as both a dialog callback and the Realm transaction that callback starts, with type
 * choosing the action. As a callback, type 0 deletes all push history results and any other type
 * sets bookmarked on each unbookmarked result; both then dismiss the dialog, log a Firebase event
 * when the "badge_launcher_supported_key" flag is set, and post a PushHistoryChangedEvent. The
 * callback runs a new instance with type 3 or 2, which execute maps to deletion or bookmarking.
 */
package app.callbacks;

import model.PushHistoryChangedEvent;

import app.analytics.PageViewTracker;

import e3.l_2;
import e3.m_2;

import io.realm.Realm;

import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.view.PushHistoryActivity;

public final class PushHistoryDialogListener implements l_2, Realm.Transaction {
    public final int type;
    public final PushHistoryActivity activity;

    public PushHistoryDialogListener(PushHistoryActivity pushHistoryActivity, int i) {
        this.type = i;
        this.activity = pushHistoryActivity;
    }

    @Override
    public final void e(m_2 dialog) {
        switch (this.type) {
            case 0:
                if (this.activity.results != null) {
                    // The count is read before the transaction deletes the results, so the adapter
                    // is told about every row that was shown.
                    int size = this.activity.results.size();
                    // try-with-resources closes the Realm instance once the transaction returns.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(new PushHistoryDialogListener(this.activity, 3));
                    }
                    this.activity.historyAdapter.notifyItemRangeChanged(0, size);
                }
                dialog.dismiss();
                if (this.activity.preferences.getFlag("badge_launcher_supported_key")) {
                    this.activity.analytics.getClass();
                    PageViewTracker.logFirebaseEvent(this.activity, "push_history_clear_all");
                }
                this.activity.eventBus.post(new PushHistoryChangedEvent());
                return;
            default:
                // When results is null no transaction runs, but the dialog is still dismissed and
                // the change event still posted.
                if (this.activity.results != null) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(new PushHistoryDialogListener(this.activity, 2));
                    }
                }
                dialog.dismiss();
                if (this.activity.preferences.getFlag("badge_launcher_supported_key")) {
                    this.activity.analytics.getClass();
                    PageViewTracker.logFirebaseEvent(this.activity, "push_history_mark_all_as_read");
                }
                this.activity.eventBus.post(new PushHistoryChangedEvent());
                return;
        }
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        PushHistoryActivity pushHistoryActivity = this.activity;
        switch (i) {
            case 2:
                for (int i2 = 0; i2 < pushHistoryActivity.results.size(); i2++) {
                    // Rows already bookmarked are skipped, so only rows that actually change are
                    // refreshed in the adapter.
                    if (!((Article2) pushHistoryActivity.results.get(i2)).isBookmarked()) {
                        ((Article2) pushHistoryActivity.results.get(i2)).setBookmarked(true);
                        pushHistoryActivity.historyAdapter.notifyItemChanged(i2);
                    }
                }
                return;
            default:
                pushHistoryActivity.results.deleteAllFromRealm();
                return;
        }
    }
}

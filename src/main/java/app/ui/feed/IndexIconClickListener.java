/*
 * Sends one analytics event under category "indeks" when an info icon on an entry row is tapped.
 * The event name depends on the action code EntryViewHolder assigned: 0 for read time, 1 for
 * comments, 2 for gallery and any other code for the clock icon. No label is passed, and
 * getClass() on the tracker only makes a missing tracker fail with NullPointerException.
 */
package app.ui.feed;

import android.view.View;

import app.analytics.PageViewTracker;

public final class IndexIconClickListener implements View.OnClickListener {
    public final int action;
    public final EntryViewHolder holder;

    public IndexIconClickListener(EntryViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EntryViewHolder holder = this.holder;
        switch (action) {
            case 0:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks", "tap_ikona_czasu_czytania", null);
                return;
            case 1:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks", "tap_ikona_komentarzy", null);
                return;
            case 2:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks", "tap_ikona_galerii", null);
                return;
            default:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks", "tap_ikona_daty_publikacji", null);
                return;
        }
    }
}

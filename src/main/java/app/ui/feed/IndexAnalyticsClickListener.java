/*
 * Sends one page-view analytics event when an icon on an index row is tapped, choosing the event
 * action by the id given at construction. IndexViewHolder passes 0, 1 and 2 for its read-time,
 * comments and gallery icons.
 */
package app.ui.feed;

import android.app.Activity;
import android.view.View;

import app.analytics.PageViewTracker;

public final class IndexAnalyticsClickListener implements View.OnClickListener {
    public final int id;
    public final IndexViewHolder holder;
    public final Activity activity;

    public IndexAnalyticsClickListener(IndexViewHolder indexViewHolder, Activity activity, int i) {
        this.id = i;
        this.holder = indexViewHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.holder.analytics.getClass();
                PageViewTracker.sendEvent(this.activity, "indeks", "tap_ikona_czasu_czytania", null);
                return;
            case 1:
                this.holder.analytics.getClass();
                PageViewTracker.sendEvent(this.activity, "indeks", "tap_ikona_komentarzy", null);
                return;
            // Any id other than 0 or 1 ends up here, so an unexpected id is reported the same way
            // as the gallery icon.
            default:
                this.holder.analytics.getClass();
                PageViewTracker.sendEvent(this.activity, "indeks", "tap_ikona_galerii", null);
                return;
        }
    }
}

/*
 * Sends one analytics event in category "indeks" when a view is tapped. The event name is chosen
 * by the action code given at construction. Codes 0, 1 and 2 each have their own name, and any
 * other code sends the fourth name.
 */
package app.ui.feed;

import android.view.View;

import app.analytics.PageViewTracker;

public final class AnalyticsClickListener implements View.OnClickListener {

    public final ShortIndexViewHolder holder;
    public final int action;

    public AnalyticsClickListener(ShortIndexViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder supplies the context; each event goes through the static
        // PageViewTracker.sendEvent with a null last argument.
        switch(action) {
            case 0:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks",
                        "tap_ikona_czasu_czytania", null);
                break;
            case 1:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks",
                        "tap_ikona_komentarzy", null);
                break;
            case 2:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks",
                        "tap_ikona_galerii", null);
                break;
            default:
                holder.analytics.getClass();
                PageViewTracker.sendEvent(holder.context, "indeks",
                        "tap_ikona_daty_publikacji", null);
                break;
        }
    }
}

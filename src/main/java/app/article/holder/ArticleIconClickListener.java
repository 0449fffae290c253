/*
 * Reports an article icon tap to analytics. The action code given at construction picks one of
 * three events, all under the "artykul" category.
 */
package app.article.holder;

import android.view.View;

import app.analytics.PageViewTracker;

public final class ArticleIconClickListener implements View.OnClickListener {
    public final ArticleViewHolder host;
    public final int action;

    public ArticleIconClickListener(ArticleViewHolder holder, int type) {
        action = type;
        host = holder;
    }

    @Override
    public void onClick(View v) {
        // Action 0 and action 1 each send their own event; every other value, negatives included,
        // falls to the default event. Each branch calls getClass on host.preferences first, so
        // that field must be non-null or the click throws.
        switch (action) {
            case 0: {
                host.preferences.getClass();
                PageViewTracker.sendEvent(host.context, "artykul", "tap_ikona_czasu_czytania", null);
                return;
            }
            case 1: {
                host.preferences.getClass();
                PageViewTracker.sendEvent(host.context, "artykul", "tap_ikona_komentarzy", null);
                return;
            }
            default: {
                host.preferences.getClass();
                PageViewTracker.sendEvent(host.context, "artykul", "tap_ikona_galerii", null);
            }
        }
    }
}

/*
 * Handles the comment-sort popup menu. Choosing an order different from the current one stores it
 * in settings, posts CommentsOrderChangedEvent on the feed presenter's bus and sends an analytics
 * event.
 */
package app.core2;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.analytics.PageViewTracker;
import app.core.AppSettings;
import org.greenrobot.eventbus.EventBus;
import app.model.CommentsOrderChangedEvent;

public final class CommentsSortMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final FeedMenuPresenter commentsSection;
    public final String currentOrder;
    public final Context context;

    public CommentsSortMenuListener(FeedMenuPresenter section, String order, Context ctx) {
        commentsSection = section;
        currentOrder = order;
        context = ctx;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FeedMenuPresenter section = commentsSection;
        section.getClass();
        int id = menuItem.getItemId();
        String order = currentOrder;
        Context ctx = context;
        PageViewTracker analytics = section.analytics;
        EventBus dataManager = section.bus;
        AppSettings prefs = section.feedSettings;
        // Only item 1 with a current order other than najnowsze reaches the else branch; every
        // other case goes above. Example: with najnowsze current, item 1 changes nothing.
        if (id != 1 || order.equals("najnowsze")) {
            // Item 2 switches to najfajniejsze only when that is not already the order, so picking
            // the current order does nothing.
            if (id == 2 && !order.equals("najfajniejsze")) {
                prefs.putString("comments_order_key", "najfajniejsze");
                dataManager.post(new CommentsOrderChangedEvent());
                // The label is read back from settings after the write, so it names the newly
                // stored order.
                String label = LinkUtils.commentsOrderLabel(ctx, prefs.getCommentsOrder());
                analytics.getClass();
                PageViewTracker.sendEvent(ctx, "komentarze", "zmiana_sortowania_komentarzy", label);
            }
        } else {
            prefs.putString("comments_order_key", "najnowsze");
            dataManager.post(new CommentsOrderChangedEvent());
            String label = LinkUtils.commentsOrderLabel(ctx, prefs.getCommentsOrder());
            analytics.getClass();
            PageViewTracker.sendEvent(ctx, "komentarze", "zmiana_sortowania_komentarzy", label);
        }
        // The click counts as handled in every case, including selections that change nothing.
        return true;
    }
}

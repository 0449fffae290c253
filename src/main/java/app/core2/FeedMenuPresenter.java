/*
 * Shows a one-item popup menu on a feed card's anchor image, offering to hide a topic. The item
 * gets id 1, which HideTopicMenuListener checks before acting. That listener receives this
 * presenter so it can post on bus.
 */
package app.core2;

import android.content.Context;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.analytics.PageViewTracker;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.EntryRepository;
import org.greenrobot.eventbus.EventBus;
import pl.evdedex.plotek.R;

public final class FeedMenuPresenter {

    public final EventBus bus;

    public final PageViewTracker analytics;

    public final AppSettings feedSettings;

    public FeedMenuPresenter(EventBus bus, AppDependencies di, PageViewTracker analytics, AnalyticsTracker appImpressionsManager, EntryRepository entryRepository, AppSettings feedSettings) {
        this.bus = bus;
        this.analytics = analytics;
        this.feedSettings = feedSettings;
    }

    public void showHideMenu(Context context, ImageView anchor, String tagLabel, String tagName) {
        // A null tagLabel shows no menu at all.
        if (tagLabel != null) {
            PopupMenu popup = new PopupMenu(context, anchor);
            String context2 = anchor.getContext().getString(R.string.my_feed_do_not_show);
            Menu menu = popup.getMenu();
            // The title is the localized prefix, a space and the label, and the item id, 1, must
            // match what HideTopicMenuListener tests.
            menu.add(Menu.NONE, 1, 1,
                    context2 + " " + tagLabel);
            popup.setOnMenuItemClickListener(new HideTopicMenuListener(this, tagName, anchor, context));
            popup.show();
        }
    }

}

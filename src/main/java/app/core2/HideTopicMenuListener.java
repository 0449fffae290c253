/*
 * Handles the hide-topic popup item. When more than three Tag records are selected in the default
 * Realm, it finds the tag whose sections contain tagName and runs a SaveLoginItemTask transaction
 * on it. It then posts a sticky TagRemovedEvent and sends an analytics event. With three or fewer
 * selected tags it shows a snackbar instead.
 */
package app.core2;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.k0_2;
import io.realm.l0_2;

import app.analytics.PageViewTracker;
import app.model.TagRemovedEvent;
import tasks.SaveLoginItemTask;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.Tag;

public final class HideTopicMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final FeedMenuPresenter presenter;
    public final String tagName;
    public final View anchor;
    public final Context context;

    public HideTopicMenuListener(FeedMenuPresenter presenter, String tagName, ImageView anchor, Context context) {
        this.presenter = presenter;
        this.tagName = tagName;
        this.anchor = anchor;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only item id 1, the one FeedMenuPresenter adds, does anything, yet every click is
        // reported as handled by returning true.
        if (item.getItemId() == 1) {
            Realm tagRealm = Realm.getDefaultInstance();
            RealmQuery selectedQuery = tagRealm.where(Tag.class);
            selectedQuery.equalTo("isSelected", Boolean.TRUE);
            // Strictly more than three: with 4 selected tags the hide goes ahead, while with 3 the
            // snackbar is shown.
            if (selectedQuery.count() > 3L) {
                RealmQuery tagQuery = tagRealm.where(Tag.class);
                // A null tagName fails here only after the selection check has passed.
                if (tagName == null) {
                    throw new IllegalArgumentException("Nonnull 'value' required.");
                }
                // "sections CONTAINS tagName" condition on the tag query
                Realm realm = tagQuery.a;
                realm.c();
                k0_2 value = k0_2.b(tagName);
                realm.c();
                OsKeyPathMapping mapping = realm.j.e;
                TableQuery tableQuery = tagQuery.b;
                String predicate = TableQuery.d("sections") + " CONTAINS $0";
                // The single element, made from tagName, fills the $0 placeholder in the
                // predicate.
                k0_2[] args = {value};
                l0_2.a(tableQuery, mapping, predicate, args);
                tableQuery.d = false;
                Tag tag = (Tag) tagQuery.findFirst();
                if (tag != null) {
                    tagRealm.executeTransaction(new SaveLoginItemTask(tag, 14));
                    // Posted sticky so subscribers that register later still receive the latest
                    // TagRemovedEvent.
                    presenter.bus.postSticky(new TagRemovedEvent());
                    PageViewTracker.sendEvent(context, "indeks", "usuni\u0119cie_tematu_live", tagName);
                }
            } else {
                app.snackbar.Snackbar.makeWithResId(anchor, R.string.too_little_feed_categories_msg, 0).show();
            }
            // Closed on both branches, after any transaction has finished.
            tagRealm.close();
        }
        return true;
    }
}

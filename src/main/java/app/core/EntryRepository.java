/*
 * Reads and writes feed entries and the user login in the default Realm. setItemKeys gives server
 * entries their primary keys, and executeTransaction writes them asynchronously. loadEntries reads
 * a feed back, sorts it, lets AdvertInserter place adverts and may add one content-marketing
 * entry. Feed reads hand out detached copies, so edits to them must be written back, as
 * updateEntryTitle does. The login methods keep a single row under "user_login_item_pk".
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.core2.AdvertInserter;
import app.core2.CategoryStore;
import app.core2.LinkUtils;

import io.realm.RealmQuery;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.App;

import app.transactions.IdTransaction;

import tasks.SaveLoginItemTask;

import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.advert.LiveStreamAdvertState;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.UserLoginItem;

public final class EntryRepository {
    public final boolean isTablet;
    public final Realm realm;
    public final AppSettings settings;
    public final EventBus eventBus;
    public final PlotekApplication app;
    public final AdvertInserter sorter;

    public EntryRepository(final PlotekApplication app, final Context context, final CategoryStore categories, final EventBus eventBus, final AppSettings settings, final AdvertInserter sorter) {
        this.app = app;
        this.isTablet = context.getResources().getBoolean(R.bool.isTablet);
        this.settings = settings;
        this.eventBus = eventBus;
        this.sorter = sorter;
        // A Realm instance may only be used on the thread that opened it, which ties this
        // repository to the constructing thread.
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Builds the key from xx and the feed id, then adds the match id and category, "_mt" for
     * special types and "_f" when b is set. Example: xx "12", feed "live", match "m3", category
     * "sport", a special type and b set give "12_live_m3_sport_mt_f". Summary rows instead all get
     * pk "summary" and article type 1009.
     */
    public static void setItemKeys(final String feedId, final EntryItem entryItem, final boolean b) {
        final String feedTypeId = entryItem.getFeedTypeId();
        if (!feedTypeId.equals("summary")) {
            final String matchEntryXx = entryItem.getMatchEntryXx();
            String s = TextUtils.concat(new CharSequence[]{entryItem.getXx(), "_", entryItem.getFeedId()}).toString();
            if (!TextUtils.isEmpty((CharSequence)matchEntryXx)) {
                s = TextUtils.concat(new CharSequence[]{s, "_", matchEntryXx, "_", entryItem.getCategoryId()}).toString();
            }
            if (App.isSpecialType(entryItem.getSpecialType())) {
                s = TextUtils.concat(new CharSequence[]{s, "_mt"}).toString();
            }
            if (b) {
                // The key already holds the item's earlier feed id; only the stored field changes
                // to feedId.
                entryItem.setFeedId(feedId);
                s = TextUtils.concat(new CharSequence[]{s, "_f"}).toString();
            }
            entryItem.setPk(s);
            if (entryItem.getPhotoImageConfig() != null) {
                entryItem.getPhotoImageConfig().setPk(s);
            }
            if (!LinkUtils.isNullOrEmpty(entryItem.getRelatedPhotos())) {
                for (final ArticleImage articleImage : entryItem.getRelatedPhotos()) {
                    if (!TextUtils.isEmpty((CharSequence)articleImage.getImageUrl())) {
                        // Each photo key is the entry key plus "_" and the image URL's hashCode,
                        // and the photo's image config gets the same key.
                        String s2 = TextUtils.concat(new CharSequence[]{s, "_" + articleImage.getImageUrl().hashCode()}).toString();
                        articleImage.setPk(s2);
                        if (articleImage.getImageConfig() != null) {
                            articleImage.getImageConfig().setPk(s2);
                        }
                    }
                }
            }
        } else {
            entryItem.setPk("summary");
            entryItem.setXx("summary");
            entryItem.setArticleType(1009);
        }
    }

    /**
     * Each transaction runs synchronously, so the four finish in this order.
     */
    public final void registerHandlers() {
        this.realm.executeTransaction(new IdTransaction(20));
        this.realm.executeTransaction(new IdTransaction(23));
        this.realm.executeTransaction(new IdTransaction(24));
        this.realm.executeTransaction(new IdTransaction(19));
    }

    /**
     * A maintopic gets a different code on tablets, and any unknown feed type falls back to 9.
     */
    public final int getFeedTypeCode(final EntryItem entryItem) {
        final String feedTypeId = entryItem.getFeedTypeId();
        switch (feedTypeId) {
            case "tip": {
                return 0;
            }
            case "megaMaintopic": {
                return 3;
            }
            case "maintopic": {
                return this.isTablet ? 4 : 6;
            }
            case "summary": {
                return 8;
            }
            case "loading": {
                return 1000;
            }
            default: {
                return 9;
            }
        }
    }

    /**
     * The article pager's pages: as below, but a state past the last advert type (154) and with no
     * top board gets no adverts and no content-marketing entry; rows that are no page (tips, day
     * summary) are left out.
     */
    public final ArrayList<EntryItem> loadEntries(String s, String s2, boolean b) {
        ArrayList<EntryItem> pages = loadEntries(s, s2, b, new LiveStreamAdvertState(155));
        pages.removeIf(e -> e.getArticleType() > 1001);
        return pages;
    }

    /**
     * With b set, s and s2 are the feed and category of a filtered list. Otherwise s2 is replaced
     * by the loading key and only the feed matters. Lists of two or fewer entries get no adverts.
     */
    public final ArrayList<EntryItem> loadEntries(final String s, String s2, final boolean b, final LiveStreamAdvertState liveStreamAdvertState) {
        final ArrayList<EntryItem> list = new ArrayList<EntryItem>();
        if (b) {
            list.addAll(this.loadFilteredEntries(s, s2));
        }
        else {
            s2 = "loading_item_pk";

            ArrayList<EntryItem> list1 = new ArrayList<>();
            RealmQuery<EntryItem> query = this.realm.where(EntryItem.class);
            // Unfiltered entries of the feed together with the loading item
            final BaseRealm queryRealm = query.a;
            queryRealm.c();
            final TableQuery tableQuery = query.b;
            tableQuery.a();
            query.equalTo("feedId", s);
            query.equalTo("isFiltered", Boolean.FALSE);
            query.notEqualTo("feedTypeId", "contentMarketing");
            queryRealm.c();
            tableQuery.b();
            queryRealm.c();
            tableQuery.g();
            query.equalTo("pk", s2);
            list1.addAll(query.findAll());

            // The copies are detached from Realm, so the list can be sorted and filled with
            // adverts without a write transaction.
            list.addAll(this.realm.copyFromRealm(list1));
        }
        Collections.sort(list);
        if (list.size() > 2) {
            this.sorter.insertAdverts(-1, list, liveStreamAdvertState);
            // Only the unfiltered live feed gets content marketing, and only when the top board
            // sits between 1 and size − 4, where size counts the inserted adverts. Example: 20
            // rows and a top board at 5 put one random content-marketing entry at index 9. Nothing
            // is added when none is stored.
            if (s.equals("live") && !b && liveStreamAdvertState.topBoardPosition > 0 && liveStreamAdvertState.topBoardPosition <= list.size() - 4) {
                final int n = liveStreamAdvertState.topBoardPosition + 4;
                final ArrayList<EntryItem> list2 = new ArrayList<EntryItem>();
                final RealmQuery<EntryItem> query = this.realm.where(EntryItem.class);
                query.equalTo("feedTypeId", "contentMarketing");
                final OrderedRealmCollectionImpl results = query.findAll();
                final int k = results.size();
                if (k > 0) {
                    list2.add((EntryItem) results.get(new Random().nextInt(k)));
                }
                list.addAll(n, this.realm.copyFromRealm(list2));
            }
        }
        return list;
    }

    /**
     * The filtered count matches both feed and category, while the unfiltered count ignores
     * categoryId. Both count only "article" rows.
     */
    public final long countArticles(final String feedId, final String categoryId, final boolean b) {
        long a;
        if (b) {
            final RealmQuery<EntryItem> query = this.realm.where(EntryItem.class);
            query.equalTo("feedTypeId", "article");
            query.equalTo("feedId", feedId);
            query.equalTo("categoryId", categoryId);
            query.equalTo("isFiltered", Boolean.TRUE);
            a = query.count();
        }
        else {
            final RealmQuery<EntryItem> query2 = this.realm.where(EntryItem.class);
            query2.equalTo("feedTypeId", "article");
            query2.equalTo("feedId", feedId);
            query2.equalTo("isFiltered", Boolean.FALSE);
            a = query2.count();
        }
        return a;
    }

    public final ArrayList<EntryItem> loadFilteredEntries(final String feedId, final String categoryId) {
        final ArrayList<EntryItem> list = new ArrayList<EntryItem>();
        final String s = "loading_item_pk";

        RealmQuery<EntryItem> query = this.realm.where(EntryItem.class);
        // Filtered entries of the feed and category together with the loading item
        final BaseRealm queryRealm = query.a;
        queryRealm.c();
        final TableQuery tableQuery = query.b;
        tableQuery.a();
        query.equalTo("feedId", feedId);
        query.equalTo("categoryId", categoryId);
        query.equalTo("isFiltered", Boolean.valueOf(true));
        queryRealm.c();
        tableQuery.b();
        queryRealm.c();
        tableQuery.g();
        query.equalTo("pk", s);
        list.addAll(query.findAll());

        // Returns detached copies, like the unfiltered path of loadEntries.
        return (ArrayList<EntryItem>)this.realm.copyFromRealm(list);
    }

    public final UserLoginItem getUserLogin() {
        RealmQuery<UserLoginItem> query = this.realm.where(UserLoginItem.class);
        query.equalTo("pk", "user_login_item_pk");
        // Returns the managed row, or null when no login is stored. Being managed, it may only be
        // changed inside a transaction.
        return (UserLoginItem)query.findFirst();
    }

    public final void postSyncEvent() {
        this.realm.executeTransaction(new IdTransaction(21));
    }

    /**
     * Drops every stored feed entry, so the feeds load afresh.
     */
    public final void clear() {
        this.realm.executeTransaction(new SaveLoginItemTask(this.realm.where(EntryItem.class).findAll(), 16));
    }

    /**
     * The mega-maintopic scan runs only when b2 is set and the list has items; otherwise false is
     * passed. The write is asynchronous, with EntryListSorter given as Realm's callback, so this
     * method returns before the entries are stored.
     */
    public final void executeTransaction(final String s, final List<EntryItem> list, final boolean b, final boolean b2) {
        boolean hasMegaMaintopic = false;
        if (b2 && !LinkUtils.isNullOrEmpty(list)) {
            for (final EntryItem item : list) {
                if (item.getFeedTypeId().equals("megaMaintopic")) {
                    hasMegaMaintopic = true;
                    break;
                }
            }
        }

        this.realm.executeTransactionAsync(new EntryListTransaction(this, list, b, s, hasMegaMaintopic, b2), new EntryListSorter(this, b2, list, s));
    }

    /**
     * Saves a relation's changed title on the given entry and on its stored copy, if it has one.
     */
    public final void updateEntryTitle(EntryItem entry, String title) {
        // The title is set outside a transaction, so entry must be a detached copy such as
        // loadEntries returns. The stored row is found by the same pk and changed inside the
        // transaction.
        entry.setTitle(title);
        this.realm.executeTransaction(realm -> {
            RealmQuery<EntryItem> query = realm.where(EntryItem.class);
            query.equalTo("pk", entry.getPk());
            EntryItem stored = (EntryItem) query.findFirst();
            if (stored != null) {
                stored.setTitle(title);
            }
        });
    }

    /**
     * Stores a new login in place of any earlier one, under the key getUserLogin reads.
     */
    public final void saveUserLogin(UserLoginItem item) {
        // Because the pk is fixed, insertOrUpdate overwrites the earlier row instead of adding a
        // second one.
        item.setPk("user_login_item_pk");
        this.realm.executeTransaction(realm -> realm.insertOrUpdate(item));
    }

    /**
     * Stores the guest's new login name on the stored login.
     */
    public final void invalidateLogin(UserLoginItem item, String login) {
        // The name is set inside the transaction, so the item may be the managed row from
        // getUserLogin as well as a detached one.
        this.realm.executeTransaction(realm -> {
            item.setUserName(login);
            realm.insertOrUpdate(item);
        });
    }

    public final void postLoginEvent(final UserLoginItem userLoginItem, final String nick, final String login, final String token) {
        // Runs synchronously, passing the item together with the token, login and nick.
        this.realm.executeTransaction(new androidx.fragment.app.e_2(userLoginItem, token, login, nick));
    }
}

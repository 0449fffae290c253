package i0;

import app.core.EntryRepository;

import io.realm.Realm;

import java.util.ArrayList;

import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.Tip;

/**
 * Realm step on the entry repository before a first load (kind 10): stores the loading item that
 * ends the feeds and, for each tip not yet shown, an entry at the top of its feed.
 */
public final class i_2 implements Realm.Transaction {
    public final EntryRepository repository;
    public final int kind;

    public i_2(EntryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        realm.where(EntryItem.class).equalTo("feedTypeId", "tip").findAll().deleteAllFromRealm();
        ArrayList<EntryItem> items = new ArrayList<>();
        EntryItem loading = new EntryItem(1001);
        loading.setPk("loading_item_pk");
        loading.setFeedTypeId("loading");
        items.add(loading);
        for (Object o : realm.where(Tip.class).equalTo("isShown", false).findAll()) {
            Tip tip = (Tip) o;
            EntryItem item = new EntryItem(2001);
            item.setPk("tip_" + tip.getType());
            item.setFeedTypeId("tip");
            item.setFeedId(tip.getCategoryId());
            item.setTip(tip);
            items.add(item);
        }
        for (EntryItem item : items) {
            item.setOrder(repository.getFeedTypeCode(item));
            realm.insertOrUpdate(item);
        }
    }
}

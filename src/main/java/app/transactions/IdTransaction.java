package app.transactions;

import io.realm.RealmQuery;
import io.realm.Realm;

import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.UserLoginItem;

/**
 * Realm steps that drop stored rows; kind picks which. 19, 20, 23 and 24 drop the entries each
 * fetched list brings anew (day summary, mega and plain main topics, content marketing), 21 the
 * signed-in user (sign-out), 22 the ad hoc entry once its survey is done.
 */
public final class IdTransaction implements Realm.Transaction {
    public final int kind;

    public IdTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery query = kind == 21 ? realm.where(UserLoginItem.class) : realm.where(EntryItem.class);
        switch (kind) {
            case 19:
                query.equalTo("feedTypeId", "summary");
                break;
            case 20:
                query.equalTo("feedTypeId", "megaMaintopic");
                break;
            case 22:
                query.equalTo("articleType", 1013);
                break;
            case 23:
                query.equalTo("feedTypeId", "maintopic");
                break;
            case 24:
                query.equalTo("feedTypeId", "contentMarketing");
                break;
            default:
        }
        query.findAll().deleteAllFromRealm();
    }
}

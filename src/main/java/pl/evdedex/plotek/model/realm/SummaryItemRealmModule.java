package pl.evdedex.plotek.model.realm;

import io.realm.RealmObject;

public final class SummaryItemRealmModule extends RealmListConverter {
    public SummaryItemRealmModule() {
        // The cast goes through raw Class because SummaryItem.class is not statically a
        // Class<RealmObject>.
        super((Class<RealmObject>) (Class) SummaryItem.class);
    }
}

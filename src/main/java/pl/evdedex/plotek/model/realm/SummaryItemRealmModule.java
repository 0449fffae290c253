package pl.evdedex.plotek.model.realm;

import io.realm.e1_2;

public final class SummaryItemRealmModule extends RealmListConverter {
    public SummaryItemRealmModule() {
        // The cast goes through raw Class because SummaryItem.class is not statically a
        // Class<e1_2>.
        super((Class<e1_2>) (Class) SummaryItem.class);
    }
}

package common;

import android.content.res.Resources;

import app.core2.CategoryStore;

import io.realm.Realm;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.LabeledCount;
import pl.evdedex.plotek.model.realm.Tip;

/**
 * Seeds the defaults at start; kind picks what. 1 stores one tip of each type (shortcut, compact
 * style, cross promotion) for the live feed, not yet shown. 0 stores the counters at zero: type 0
 * counts app starts (read as app_start_counter_key), type 1 visits to the settings screens.
 */
public final class CategoryTransaction implements Realm.Transaction {
    public final CategoryStore store;
    public final int kind;

    public CategoryTransaction(CategoryStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        if (kind == 0) {
            String[] labels = {"app_start", "settings"};
            for (int type = 0; type < labels.length; type++) {
                LabeledCount count = new LabeledCount();
                count.setLabel(labels[type]);
                count.realmSet$type(type);
                realm.copyToRealm(count);
            }
            return;
        }
        Resources res = store.context.getResources();
        String[] names = res.getStringArray(R.array.tip_names);
        for (int type = Tip.TIP_SHORTCUT; type <= Tip.TIP_CROSS_PROMOTION; type++) {
            Tip tip = new Tip();
            tip.setType(type);
            tip.setName(names[type]);
            tip.setDescription(res.getStringArray(R.array.tip_descriptions)[type]);
            tip.setPackageName(res.getStringArray(R.array.tip_packages)[type]);
            tip.setCategoryId("live");
            realm.copyToRealm(tip);
        }
    }
}

// Stand-in for Realm's results iterator (obfuscated io.realm.b0_2).
package io.realm;

import io.realm.internal.y_2;

public class b0_2 extends y_2 {
    public b0_2(OrderedRealmCollectionImpl results) {
        super(results);
    }
}

package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import pl.evdedex.plotek.model.Item;

/**
 * The item helpers of SharedHelpers under the names the article fragments use.
 */
public final class ItemFactory {
    public static Item create(int type) {
        return SharedHelpers.newItem(type);
    }

    public static Item getItemAt(ArrayList list, int k) {
        return (Item) SharedHelpers.fromEnd(list, k);
    }
}

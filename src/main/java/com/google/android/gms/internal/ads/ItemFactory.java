package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import pl.evdedex.plotek.model.Item;

/**
 * The item helpers of g6_2 under the names the article fragments use.
 */
public final class ItemFactory {
    public static Item create(int type) {
        return g6_2.n(type);
    }

    public static Item getItemAt(ArrayList list, int k) {
        return (Item) g6_2.f(list, k);
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class ItemFactory {
    public static pl.evdedex.plotek.model.Item create(int a0) {
        return null;
    }
    public static com.google.android.gms.internal.ads.ItemFactory getItemAt(java.util.ArrayList a0, int a1) {
        return null;
    }
    public int getType() {
        return 0;
    }
}

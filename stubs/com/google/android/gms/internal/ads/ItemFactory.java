// Stand-in for a class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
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

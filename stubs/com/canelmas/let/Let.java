// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.canelmas.let;

public class Let {
    public java.lang.Object handle(pl.evdedex.plotek.view.MainActivity a0, int a1, java.lang.String[] a2, int[] a3) {
        return null;
    }
}

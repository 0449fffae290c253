// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.internal;

public class d0 {
    public static java.lang.Object a(pl.evdedex.plotek.view.LoginActivity a0, java.lang.String a1) {
        return null;
    }
}

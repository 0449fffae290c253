// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class y_2 {
    public static com.facebook.login.y_2 a() {
        return null;
    }
    public java.lang.Object d(pl.evdedex.plotek.view.LoginActivity a0, java.util.List a1) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class g6_2 {
    public static java.lang.Object b(android.view.ViewGroup a0, int a1, android.view.ViewGroup a2, boolean a3) {
        return null;
    }
    public static android.content.SharedPreferences d(java.lang.String a0, java.lang.String a1, java.lang.String a2, int a3, android.content.Context a4, android.content.SharedPreferences a5, java.lang.String a6) {
        return null;
    }
    public static java.lang.Object e(android.util.JsonReader a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object f(java.util.ArrayList a0, int a1) {
        return null;
    }
    public static java.lang.String i(java.lang.String a0, java.lang.String a1) {
        return null;
    }
    public static pl.evdedex.plotek.model.Item n(int a0) {
        return null;
    }
    public static java.lang.Object t(java.lang.String a0, java.lang.String a1, java.lang.String a2) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.overlay;

public class zzz {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object e;
    public java.lang.Object b(java.lang.String a0, java.util.HashMap a1) {
        return null;
    }
}

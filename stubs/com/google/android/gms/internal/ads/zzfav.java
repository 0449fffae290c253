// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzfav {
    public java.lang.Object a;
    public java.lang.Object c;
    public java.lang.Object e;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object b(java.lang.String a0, java.util.List a1, java.lang.Object a2, boolean a3, boolean a4) {
        return null;
    }
}

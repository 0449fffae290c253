// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzebb {
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object i;
    public java.lang.Object p;
    public java.lang.Object b(java.lang.String a0, int a1, java.lang.String a2, boolean a3) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzacm {
    public java.lang.Object I;
    public java.lang.Object Q0;
    public java.lang.Object f1;
    public java.lang.Object i1;
    public java.lang.Object g0(int a0, int a1) {
        return null;
    }
}

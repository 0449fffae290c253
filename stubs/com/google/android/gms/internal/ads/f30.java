// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class f30 {
    public java.lang.Object l;
    public java.lang.Object cancel(boolean a0) {
        return null;
    }
    public java.lang.Object q(java.lang.Throwable a0) {
        return null;
    }
    public java.lang.Object r(java.lang.Object a0) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class cx {
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object a(java.util.Map a0) {
        return null;
    }
    public java.lang.String c(java.util.HashMap a0) {
        return null;
    }
}

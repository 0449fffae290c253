// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcif {
    public java.lang.Object a(java.util.HashMap a0) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcgs {
    public java.lang.Object zze(java.lang.String a0, java.util.HashMap a1) {
        return null;
    }
    public java.lang.Object zze(java.lang.String a0, java.util.Map a1) {
        return null;
    }
}

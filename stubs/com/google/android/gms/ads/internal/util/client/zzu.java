// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.util.client;

public class zzu {
    public java.lang.Object zzc(java.lang.String a0, java.lang.Object a1) {
        return null;
    }
    public java.lang.Object zzc(java.lang.String a0, java.util.HashMap a1) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbac {
    public java.lang.Object get(java.lang.Object a0, java.util.concurrent.TimeUnit a1) {
        return null;
    }
    public java.lang.Object isDone() {
        return null;
    }
    public com.google.android.gms.internal.ads.zzbac zza() {
        return null;
    }
}

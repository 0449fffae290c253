// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcuq {
    public java.lang.Object zzj() {
        return null;
    }
    public com.google.android.gms.internal.ads.zzcuq zzo() {
        return null;
    }
}

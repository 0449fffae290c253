// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.util;

public class zzbv {
    public java.lang.Object zzb(com.google.android.gms.internal.ads.bj_2 a0) {
        return null;
    }
}

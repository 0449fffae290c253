// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbzd {
    public static com.google.android.gms.internal.ads.zzbzd zza(java.lang.Object a0) {
        return null;
    }
    public static java.lang.Object zzc(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzh(java.lang.IllegalStateException a0, java.lang.String a1) {
        return null;
    }
}

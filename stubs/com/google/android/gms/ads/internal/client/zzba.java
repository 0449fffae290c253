// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static com.google.android.gms.ads.internal.client.zzba zzc() {
        return null;
    }
    public java.lang.Object zzd(com.google.android.gms.internal.ads.zzbhm a0) {
        return null;
    }
    public java.lang.Object zzd(java.lang.Object a0) {
        return null;
    }
}

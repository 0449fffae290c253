// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzhav {
    public static java.lang.Object zza(com.google.android.gms.internal.ads.zzduc a0) {
        return null;
    }
    public static java.util.concurrent.Future zza(java.lang.String a0) {
        return null;
    }
    public static java.lang.Object zzc(java.lang.NullPointerException a0) {
        return null;
    }
    public static com.google.android.gms.internal.ads.zzhav zzp(java.util.List a0) {
        return null;
    }
}

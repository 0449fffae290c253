// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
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

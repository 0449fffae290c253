// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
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

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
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

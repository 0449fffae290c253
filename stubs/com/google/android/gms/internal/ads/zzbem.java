// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbem {
    public int zza(com.google.android.gms.internal.ads.zzbel a0) {
        return 0;
    }
    public java.lang.Object zzc(com.google.android.gms.internal.ads.zzbel a0) {
        return null;
    }
}

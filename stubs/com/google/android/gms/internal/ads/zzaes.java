// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzaes {
    public static java.lang.Object zza(long a0, com.google.android.gms.internal.ads.zzes a1, java.lang.Object a2) {
        return null;
    }
    public static java.lang.Object zzb(long a0, com.google.android.gms.internal.ads.zzes a1, java.lang.Object a2) {
        return null;
    }
}

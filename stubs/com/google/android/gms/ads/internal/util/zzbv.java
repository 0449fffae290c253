// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.util;

public class zzbv {
    public java.lang.Object zzb(com.google.android.gms.internal.ads.bj_2 a0) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzehr {
    public zzehr(java.lang.Object a0, java.lang.String a1, java.lang.Object a2, int a3, java.lang.Object a4) {
    }
    public com.google.android.gms.internal.ads.zzehq zzb(com.google.android.gms.internal.ads.zzehp a0) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzcul {
    public zzcul(com.google.android.gms.internal.ads.zzcuk a0, com.google.android.gms.internal.ads.zzffr a1, java.lang.Object a2, java.lang.Object a3) {
    }
}

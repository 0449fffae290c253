// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbsc {
    public zzbsc(android.content.Context a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) {
    }
    public java.lang.Object zzf(java.lang.String a0) {
        return null;
    }
    public java.lang.Object zzg(java.lang.String a0) {
        return null;
    }
    public java.lang.Object zzh(java.lang.String a0) {
        return null;
    }
    public java.lang.Object zzm(java.lang.String a0, com.google.android.gms.internal.ads.bj_2 a1) {
        return null;
    }
}

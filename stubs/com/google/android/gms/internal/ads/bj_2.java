// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class bj_2 {
    public bj_2(com.google.android.gms.internal.ads.zzbsz a0, com.google.android.gms.internal.ads.zzbsc a1, com.google.android.gms.ads.internal.util.zzbv a2) {
    }
    public bj_2() {
    }
}

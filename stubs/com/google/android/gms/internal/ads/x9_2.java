// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class x9_2 extends com.google.android.gms.internal.ads.bj_2 {
    public x9_2(com.google.android.gms.internal.ads.zzbsz a0, long a1, com.google.android.gms.internal.ads.zzbsy a2, com.google.android.gms.internal.ads.zzbsc a3) {
    }
}

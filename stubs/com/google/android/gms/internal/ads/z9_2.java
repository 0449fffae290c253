// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class z9_2 implements java.lang.Runnable {
    public z9_2(com.google.android.gms.internal.ads.zzbsz a0, com.google.android.gms.internal.ads.zzbsy a1, com.google.android.gms.internal.ads.zzbsc a2, java.util.ArrayList a3, long a4, int a5) {
    }
    public void run() {
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class vc_2 implements java.lang.Runnable {
    public vc_2(com.google.android.gms.internal.ads.zzcjz a0, int a1) {
    }
    public void run() {
    }
}

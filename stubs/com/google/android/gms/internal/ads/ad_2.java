// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class ad_2 implements java.lang.Runnable {
    public ad_2(java.lang.Object a0, java.lang.String a1, int a2) {
    }
    public void run() {
    }
}

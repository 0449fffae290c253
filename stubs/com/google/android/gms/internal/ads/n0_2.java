// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class n0_2 {
    public n0_2(com.google.android.gms.internal.ads.cx a0, java.util.HashMap a1, android.content.Context a2, int a3) {
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzv {
    public static java.lang.Object zze(java.lang.Object a0, java.lang.Object a1, java.lang.String a2, android.util.Pair[] a3) {
        return null;
    }
}

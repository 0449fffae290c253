// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal;

public class zzf {
    public static java.lang.Object b(com.google.android.gms.internal.ads.zzdyq a0, java.lang.String a1, long a2) {
        return null;
    }
}

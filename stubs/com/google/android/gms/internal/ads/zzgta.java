// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzgta {
    public static boolean zzc(java.lang.String a0) {
        return false;
    }
}

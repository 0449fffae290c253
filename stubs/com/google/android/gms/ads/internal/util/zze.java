// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.util;

public class zze {
    public static int zza;
    public static java.lang.Object zza(java.lang.String a0) {
        return null;
    }
}

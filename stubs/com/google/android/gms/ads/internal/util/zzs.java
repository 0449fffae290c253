// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.util;

public class zzs {
    public static com.google.android.gms.internal.ads.zzfzn zza;
    public static class zza {
    }
}

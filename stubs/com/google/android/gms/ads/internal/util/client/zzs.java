// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.util.client;

public class zzs {
    public static java.lang.Object zza(android.content.Context a0, java.lang.String a1, java.lang.Object a2) {
        return null;
    }
}

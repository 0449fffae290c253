// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.util.client;

public class zzf {
    public static java.lang.String zzg(java.lang.String a0) {
        return null;
    }
}

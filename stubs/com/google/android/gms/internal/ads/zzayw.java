// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzayw {
    public com.google.android.gms.internal.ads.zzbac b;
    public com.google.android.gms.internal.ads.zzawp c;
    public static java.lang.String a(android.content.Context a0) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbyx {
    public zzbyx(android.content.Context a0, com.google.android.gms.ads.AdFormat a1, java.lang.Object a2, java.lang.String a3) {
    }
    public java.lang.Object zzb(com.google.android.gms.ads.query.QueryInfoGenerationCallback a0) {
        return null;
    }
}

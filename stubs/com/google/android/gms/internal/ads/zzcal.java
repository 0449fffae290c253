// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzcal {
    public zzcal(android.content.Context a0) {
    }
    public zzcal(android.content.Context a0, java.lang.Object a1) {
    }
    public com.google.android.gms.internal.ads.zzcam zza() {
        return null;
    }
}

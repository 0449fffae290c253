// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal;

public class zzk {
    public com.google.android.gms.internal.ads.zzfwh h;
    public java.lang.Object zzb(android.content.Context a0, java.lang.Object a1) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzfrf {
    public com.google.android.gms.ads.internal.util.client.zzu d;
    public java.lang.Object g;
    public java.lang.Object zzb(java.lang.String a0, com.google.android.gms.ads.internal.util.client.zzv a1, java.lang.Object a2, java.lang.Object a3) {
        return null;
    }
}

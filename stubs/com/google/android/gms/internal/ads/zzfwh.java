// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzfwh {
    public java.lang.Object zzb(int a0, long a1) {
        return null;
    }
    public java.lang.Object zzf(int a0, long a1, java.lang.String a2) {
        return null;
    }
}

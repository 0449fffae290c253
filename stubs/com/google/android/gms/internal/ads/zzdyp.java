// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzdyp {
    public java.lang.Object zzc(java.lang.String a0, java.lang.String a1) {
        return null;
    }
    public java.lang.Object zzf() {
        return null;
    }
}

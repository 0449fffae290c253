// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbru {
    public java.lang.Object zzj() {
        return null;
    }
    public boolean zzk() {
        return false;
    }
    public java.lang.Object zzn(java.lang.String a0, java.lang.Object a1) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzgyh {
    public com.google.android.gms.internal.ads.zzgyh zzi() {
        return null;
    }
    public byte[] zzk(java.lang.String a0) {
        return null;
    }
    public static com.google.android.gms.internal.ads.zzgyh zzn() {
        return null;
    }
}

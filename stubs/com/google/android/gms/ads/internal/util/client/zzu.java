// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.util.client;

public class zzu {
    public java.lang.Object zzc(java.lang.String a0, java.lang.Object a1) {
        return null;
    }
    public java.lang.Object zzc(java.lang.String a0, java.util.HashMap a1) {
        return null;
    }
}

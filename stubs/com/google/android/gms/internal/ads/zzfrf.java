// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzfrf {
    /** Source of the request header token. */
    public static class Token {
        public java.lang.String zzb() {
            return null;
        }
    }
    public com.google.android.gms.ads.internal.util.client.zzu d;
    public Token g;
    public java.lang.Object zzb(java.lang.String a0, com.google.android.gms.ads.internal.util.client.zzv a1, java.lang.Object a2, java.lang.Object a3) {
        return null;
    }
}

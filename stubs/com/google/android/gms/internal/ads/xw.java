// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class xw {
    public static class Providers {
        public com.google.android.gms.internal.ads.zzfwk zzb() {
            return null;
        }
    }
    /** Reports error codes. */
    public static class Reporter {
        public void zzb(int a0) {
        }
    }
    public Providers a;
    public Reporter d;
}

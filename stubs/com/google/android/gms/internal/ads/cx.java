// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class cx {
    /** Runs a task, reporting its failure under a code. */
    public static class Guard {
        public void zzf(int a0, com.google.android.gms.internal.ads.n0_2 a1) {
        }
    }
    public java.lang.Object d;
    public Guard e;
    public java.lang.Object a(java.util.Map a0) {
        return null;
    }
    public java.lang.String c(java.util.HashMap a0) {
        return null;
    }
}

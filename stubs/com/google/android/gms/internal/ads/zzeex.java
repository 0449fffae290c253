// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzeex {
    /** Request trace: records named values. */
    public static class Trace {
        public void zzd(java.lang.String a0, java.lang.String a1) {
        }
    }
    public java.lang.Object b;
    public com.google.android.gms.ads.internal.util.client.VersionInfoParcel c;
    public Trace i;
    public java.lang.Object k;
    public java.lang.Object p;
    public java.lang.Object b(java.lang.Object a0) {
        return null;
    }
}

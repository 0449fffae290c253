// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzfav {
    public java.lang.Object a;
    public java.lang.Object c;
    public com.google.android.gms.internal.ads.zzfjn e;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object b(java.lang.String a0, java.util.List a1, java.lang.Object a2, boolean a3, boolean a4) {
        return null;
    }
}

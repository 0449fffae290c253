// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbev {
    public com.google.android.gms.internal.ads.zzbem d;
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object j;
    public java.lang.Object k;
    public java.lang.Object l;
    public java.lang.CharSequence m;
    public java.lang.Object o;
    public com.facebook.p_2 a(android.view.View a0, com.google.android.gms.internal.ads.zzbel a1) {
        return null;
    }
}

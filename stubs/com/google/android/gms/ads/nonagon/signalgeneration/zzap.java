// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzap {
    public java.util.Map B;
    public java.util.Map C;
    public java.lang.Object b;
    public java.lang.Object e;
    public java.lang.Object k;
    public java.lang.Object D() {
        return null;
    }
    public com.google.android.gms.ads.nonagon.signalgeneration.zzap F(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4, android.os.Bundle a5) {
        return null;
    }
    public java.lang.Object zza() {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.overlay;

public class zzz {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object e;
    public java.lang.Object b(java.lang.String a0, java.util.HashMap a1) {
        return null;
    }
}

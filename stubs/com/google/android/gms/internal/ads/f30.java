// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class f30 {
    public java.lang.Object l;
    public java.lang.Object cancel(boolean a0) {
        return null;
    }
    public java.lang.Object q(java.lang.Throwable a0) {
        return null;
    }
    public java.lang.Object r(java.lang.Object a0) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzeex {
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object i;
    public java.lang.Object k;
    public java.lang.Object p;
    public java.lang.Object b(java.lang.Object a0) {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzacm {
    public java.lang.Object I;
    public java.lang.Object Q0;
    public android.view.Surface f1;
    public java.lang.Object i1;
    public java.lang.Object g0(int a0, int a1) {
        return null;
    }
}

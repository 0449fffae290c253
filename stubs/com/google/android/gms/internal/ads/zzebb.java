// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzebb {
    public java.lang.Object c;
    public int d;
    public com.google.android.gms.internal.ads.zzfpw e;
    public java.lang.Object f;
    public java.util.Map g;
    public java.util.concurrent.Executor i;
    public com.google.android.gms.internal.ads.zzfpw p;
    public int b(java.lang.String a0, int a1, java.lang.String a2, boolean a3) {
        return 0;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class sa_2 {
    public long a;
    public java.lang.Object b;
    public sa_2(com.google.android.gms.internal.ads.zzcap a0, com.google.android.gms.internal.ads.zzcam a1) {
    }
}

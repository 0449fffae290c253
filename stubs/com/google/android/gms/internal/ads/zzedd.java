// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzedd {
    public java.lang.Object a;
    public com.google.android.gms.internal.ads.zzarl b;
    public com.google.android.gms.internal.ads.zzdyq c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
}

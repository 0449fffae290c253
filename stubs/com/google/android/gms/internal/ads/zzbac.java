// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbac {
    public java.lang.Object get(java.lang.Object a0, java.util.concurrent.TimeUnit a1) {
        return null;
    }
    public java.lang.Object isDone() {
        return null;
    }
    public com.google.android.gms.internal.ads.zzbac zza() {
        return null;
    }
}

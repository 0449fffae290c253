// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzflb {
    public java.lang.Object zzA(java.lang.Object a0, com.google.android.gms.internal.ads.zzbqy a1, java.util.List a2) {
        return null;
    }
    public com.google.android.gms.ads.internal.client.zzea zzt() {
        return null;
    }
}

// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public interface zzcww {
    default void accept(java.lang.Object a0) {
    }
    default java.lang.Object get() {
        return null;
    }
    default java.lang.Object zza_5() {
        return null;
    }
    default java.lang.Object zza_6() {
        return null;
    }
    default com.google.android.gms.ads.internal.client.zzea zza_7() throws com.google.android.gms.internal.ads.zzfkk {
        return null;
    }
    default java.lang.Object zzk() {
        return null;
    }
}

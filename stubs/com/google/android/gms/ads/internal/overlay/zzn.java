// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal.overlay;

public class zzn {
    public static java.lang.Object zza(java.lang.Object a0, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel a1, boolean a2, java.lang.Object a3) {
        return null;
    }
}

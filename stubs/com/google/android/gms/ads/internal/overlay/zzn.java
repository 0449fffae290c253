// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.ads.internal.overlay;

public class zzn {
    public static java.lang.Object zza(java.lang.Object a0, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel a1, boolean a2, java.lang.Object a3) {
        return null;
    }
}

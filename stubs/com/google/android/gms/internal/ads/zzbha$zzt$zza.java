// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzbha$zzt$zza {
    public java.lang.Object zzaf(com.google.android.gms.internal.ads.zzbha$zzaf a0) {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzcuk {
    public java.lang.Object zza(com.google.android.gms.internal.ads.zzffr a0) {
        return null;
    }
    public java.lang.Object zzd() {
        return null;
    }
    public java.lang.Object zzj() {
        return null;
    }
}

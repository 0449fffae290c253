// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzie {
    public java.lang.Object zza;
    public static com.google.android.gms.measurement.internal.zzie zza(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzb() {
        return null;
    }
    public java.lang.Object zzh() {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzkq {
    public java.lang.Object d;
    public java.lang.Object n(boolean a0) {
        return null;
    }
    public java.lang.Object zza(com.google.android.gms.internal.measurement.zzcv a0, java.util.ArrayList a1) {
        return null;
    }
    public java.lang.Object zzal() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzkq zzg() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzkq zzj() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzkq zzq() {
        return null;
    }
    public java.lang.Object zzt() {
        return null;
    }
    public java.lang.Object zzu() {
        return null;
    }
}

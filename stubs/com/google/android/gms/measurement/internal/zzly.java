// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzly {
    public java.lang.Object a;
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object r;
    public java.lang.Object currentTimeMillis() {
        return null;
    }
    public java.lang.Object h() {
        return null;
    }
    public boolean zza(java.lang.Object a0) {
        return false;
    }
    public com.google.android.gms.measurement.internal.zzly zzb() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzly zze() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzly zzj() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzly zzk() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzly zzp() {
        return null;
    }
    public java.lang.Object zzt() {
        return null;
    }
    public boolean zzu() {
        return false;
    }
}

// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzly {
    public java.lang.Object a;
    public java.lang.Object c;
    public boolean d;
    public com.google.android.gms.internal.firebase_auth_api.e2_2 e;
    public java.lang.Object f;
    public com.google.android.gms.internal.firebase_auth_api.n4_2 g;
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
    public java.lang.Object zza(java.lang.String a0, java.lang.Long a1) {
        return null;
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

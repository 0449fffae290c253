// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzkq {
    public com.google.android.gms.measurement.internal.zzfh d;
    public java.lang.Object n(boolean a0) {
        return null;
    }
    public java.lang.Object zza(com.facebook.soloader.u_2 a0) {
        return null;
    }
    public java.lang.Object zza(com.google.android.gms.internal.measurement.zzcv a0, java.util.ArrayList a1) {
        return null;
    }
    public java.lang.Object zza(java.lang.String a0, java.lang.String a1, java.lang.String a2) {
        return null;
    }
    public java.lang.Object zza(java.lang.String a0, java.lang.String a1, java.lang.String a2, android.os.RemoteException a3) {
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

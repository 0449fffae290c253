// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzhc {
    public java.lang.Object zza(java.lang.String a0, android.os.RemoteException a1) {
        return null;
    }
    public void zza(com.google.android.gms.internal.firebase_auth_api.n4_2 a0) {
    }
    public boolean zzac() {
        return false;
    }
    public com.google.android.gms.measurement.internal.zzhc zzj() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzhc zzp() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzkq zzr() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzhc zzu() {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.measurement.internal;

public class zzhc {
    public java.lang.Object zza(java.lang.String a0, android.os.RemoteException a1) {
        return null;
    }
    public boolean zzac() {
        return false;
    }
    public com.google.android.gms.measurement.internal.zzhc zzj() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzkq zzr() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzhc zzu() {
        return null;
    }
}

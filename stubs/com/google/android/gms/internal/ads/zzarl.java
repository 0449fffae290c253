// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzarl {
    public java.lang.CharSequence zza() {
        return null;
    }
    public java.lang.Object zzb() {
        return null;
    }
    public java.lang.Object zzc() {
        return null;
    }
    public java.lang.Object zzd() {
        return null;
    }
    public java.lang.Object zze() {
        return null;
    }
    public java.lang.Object zzf() {
        return null;
    }
    public java.lang.CharSequence zzg() {
        return null;
    }
}

// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public class zzfpw {
    public java.lang.Object zza(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzb(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzbm() {
        return null;
    }
    public java.lang.Object zzc(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzd(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zze(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzf(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzg(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzh(int a0) {
        return null;
    }
}

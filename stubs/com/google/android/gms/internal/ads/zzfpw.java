// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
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

// Stand-in for an obfuscated internal class of Firebase Analytics measurement (play-services-measurement); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.measurement.internal;

public class zzmq {
    /** Per-app settings: whether a consent permission is granted. */
    public static class Settings {
        public boolean p(java.lang.String a0, com.google.android.gms.measurement.internal.zzie.zza a1) {
            return false;
        }
    }
    public Settings a;
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object h;
    public com.google.android.gms.measurement.internal.zzlp i;
    public java.lang.Object k;
    public java.lang.Object m;
    public java.util.List p;
    public int r;
    public int s;
    public java.lang.Object D(java.lang.String a0) {
        return null;
    }
    public java.lang.Object G() {
        return null;
    }
    public java.lang.Object H() {
        return null;
    }
    public boolean H(java.lang.String a0) {
        return false;
    }
    public java.lang.Object I() {
        return null;
    }
    public app.async.UserAttribute O(java.lang.String a0, java.lang.String a1) {
        return null;
    }
    public java.lang.Object S(java.lang.String a0) {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzie a(java.lang.String a0, java.lang.Object a1, com.google.android.gms.measurement.internal.zzie a2, com.google.android.gms.measurement.internal.a_2 a3) {
        return null;
    }
    public long currentTimeMillis() {
        return 0;
    }
    public com.google.android.gms.measurement.internal.zzmq d(com.google.android.gms.measurement.internal.zzo a0) {
        return null;
    }
    public java.lang.Object n(java.lang.String a0) {
        return null;
    }
    public java.lang.Object u() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzie w(java.lang.String a0) {
        return null;
    }
    public java.lang.Object z() {
        return null;
    }
    public java.lang.Object zza(java.lang.String a0) {
        return null;
    }
    public java.lang.Object zza(java.lang.String a0, com.google.android.gms.measurement.internal.zzkf a1) {
        return null;
    }
    public java.lang.Object zza(java.lang.String a0, java.lang.Object a1) {
        return null;
    }
    public void zza(java.lang.String a0, java.lang.Object a1, java.lang.Object a2) {
    }
    public com.google.android.gms.measurement.internal.zzmq zzb() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zze() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zzf() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zzg() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zzi() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zzj() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zzl() {
        return null;
    }
    public com.google.android.gms.measurement.internal.zzmq zzp() {
        return null;
    }
    public java.lang.Object zzt() {
        return null;
    }
    public java.lang.Object zzv() {
        return null;
    }
}

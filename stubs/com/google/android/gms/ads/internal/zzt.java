// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.internal;

public class zzt {
    public long currentTimeMillis() {
        return (long) 0;
    }
    public int elapsedRealtime() {
        return 0;
    }
    public static java.lang.Object zzb() {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzc() {
        return null;
    }
    public android.content.Context zze() {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzg() {
        return null;
    }
    public static java.lang.Object zzg(com.google.android.gms.internal.ads.zzbaa a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object zzg(java.io.IOException a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.Exception a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.RuntimeException a0, java.lang.String a1) {
        return null;
    }
    public static java.lang.Object zzg(java.lang.Throwable a0, java.lang.String a1) {
        return null;
    }
    public static com.google.android.gms.ads.internal.zzt zzh() {
        return null;
    }
    public boolean zzh(java.lang.String a0) {
        return false;
    }
    public static java.lang.Object zzh(java.lang.Throwable a0, java.lang.String a1) {
        return null;
    }
    public java.lang.Object zzi() {
        return null;
    }
    public boolean zzi(java.lang.String a0) {
        return false;
    }
    public static com.google.android.gms.ads.internal.zzt zzk() {
        return null;
    }
    public com.google.android.gms.ads.internal.zzt zzo() {
        return null;
    }
    public boolean zzs(java.lang.Object a0) {
        return false;
    }
}

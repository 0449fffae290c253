// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public class zzbun {
    public java.lang.Object zze() {
        return null;
    }
    public java.lang.Object zzf() {
        return null;
    }
    public java.lang.Object zzh() {
        return null;
    }
    public java.lang.Object zzi() {
        return null;
    }
    public java.lang.Object zzk() {
        return null;
    }
    public java.lang.Object zzn() {
        return null;
    }
    public java.lang.Object zzo() {
        return null;
    }
    public java.lang.Object zzq() {
        return null;
    }
    public java.lang.Object zzr(com.google.android.gms.internal.ads.zzcce a0) {
        return null;
    }
    public java.lang.Object zzu() {
        return null;
    }
    public java.lang.Object zzy(java.lang.Object a0) {
        return null;
    }
    public java.lang.Object zzz() {
        return null;
    }
}

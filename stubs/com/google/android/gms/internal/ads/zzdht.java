// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.ads;

public interface zzdht {
    default java.lang.Object zza() {
        return null;
    }
    default void zza(android.widget.ImageView.ScaleType a0) {
    }
    default void zza(boolean a0) {
    }
    default void zza(boolean a0, long a1) {
    }
    default void zza(com.google.android.gms.internal.ads.zzbha$zzt$zza a0) {
    }
    default java.lang.Object zza(com.google.android.gms.internal.ads.zzcai a0) {
        return null;
    }
    default com.google.android.gms.internal.ads.zzdbd zza(com.google.android.gms.internal.ads.zzfgz a0) {
        return null;
    }
    default void zza(int a0) {
    }
    default void zza(int a0, int a1, int a2, int a3) {
    }
    default void zza(int a0, long a1) {
    }
    default boolean zza(java.io.File a0) {
        return false;
    }
    default java.lang.Object zza(java.lang.Object a0) {
        return null;
    }
    default void zza(java.lang.Throwable a0) {
    }
    default long zza(long a0) {
        return (long) 0;
    }
    default void zza(long a0, com.google.android.gms.internal.ads.zzes a1) {
    }
    default void zzb() {
    }
    default void zzb(int a0, long a1, java.lang.String a2) {
    }
    default void zzb(java.lang.Object a0) {
    }
}

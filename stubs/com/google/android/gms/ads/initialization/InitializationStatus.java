// Stand-in for a class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.ads.initialization;

/**
 * The SDK interface declares only getAdapterStatusMap, as an abstract method mapping adapter class
 * names to their status; here every method has a default body, and that one returns null.
 */
public interface InitializationStatus {
    default boolean apply(java.lang.Object a0) {
        return false;
    }
    default java.lang.Object execute() {
        return null;
    }
    default java.util.Map getAdapterStatusMap() {
        return null;
    }
    default java.lang.Object getWritableDatabase2() {
        return null;
    }
    default void onDelegateCreated(com.google.android.gms.dynamic.LifecycleDelegate a0) {
    }
    default void onFailure(com.google.android.gms.ads.AdError a0) {
    }
    default void onH5AdsEvent(java.lang.String a0) {
    }
    default void onSuccess(java.lang.String a0) {
    }
    default void writeParams(android.util.JsonWriter a0) throws java.io.IOException {
    }
    default void zaa(com.google.android.gms.common.ConnectionResult a0) {
    }
    default void zab(android.os.Bundle a0) {
    }
    default void zac(int a0, boolean a1) {
    }
    default void zza(android.widget.ImageView.ScaleType a0) {
    }
    default void zza(boolean a0) {
    }
    default java.lang.Object zza(com.google.android.gms.internal.ads.zzcai a0) {
        return null;
    }
    default void zza(int a0, int a1, int a2, int a3) {
    }
    default boolean zza(java.io.File a0) {
        return false;
    }
    default long zza(long a0) {
        return (long) 0;
    }
    default void zza(long a0, com.google.android.gms.internal.ads.zzes a1) {
    }
    default void zza_5(java.lang.Object a0) {
    }
    default java.io.File zza_7() {
        return null;
    }
    default void zzb() {
    }
    default void zzc() {
    }
}

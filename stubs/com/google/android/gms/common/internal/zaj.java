// Stand-in for an obfuscated internal class of Play services base; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.common.internal;

public interface zaj {
    default java.lang.Object getDownloadProgress(android.os.IBinder a0) throws android.os.RemoteException {
        return null;
    }
    default boolean isConnected() {
        return false;
    }
    default void onAdClosed() {
    }
    default void onAdFailedToShow(com.google.android.gms.ads.AdError a0) {
    }
    default void onAdLeftApplication() {
    }
    default void onAdOpened() {
    }
    default void onInitializationFailed(java.lang.String a0) {
    }
    default void onInitializationSucceeded() {
    }
    default void onUserEarnedReward() {
    }
    default void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem a0) {
    }
    default void onVideoComplete() {
    }
    default void onVideoMute() {
    }
    default void onVideoPause() {
    }
    default void onVideoPlay() {
    }
    default void onVideoStart() {
    }
    default void onVideoUnmute() {
    }
    default void reportAdClicked() {
    }
    default void reportAdImpression() {
    }
    default void zaa(com.google.android.gms.common.ConnectionResult a0) {
    }
    default void zab(android.os.Bundle a0) {
    }
    default void zac(int a0, boolean a1) {
    }
    default void zza(boolean a0, long a1) {
    }
    default void zza(com.google.android.gms.internal.ads.zzbha$zzt$zza a0) {
    }
    default com.google.android.gms.internal.ads.zzdbd zza(com.google.android.gms.internal.ads.zzfgz a0) {
        return null;
    }
    default void zza(int a0) {
    }
    default void zza(int a0, long a1) {
    }
    default java.lang.Object zza(java.lang.Object a0) {
        return null;
    }
    default void zza(long a0, com.google.android.gms.internal.ads.zzes a1) {
    }
    default void zza_5(java.lang.Object a0) {
    }
    default void zza_6() {
    }
    default void zzb() {
    }
    default void zzb(int a0, long a1, java.lang.String a2) {
    }
    default void zzc() {
    }
    default void zzd(com.google.android.gms.internal.ads.zzbv a0) {
    }
}

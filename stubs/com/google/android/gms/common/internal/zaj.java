// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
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
    default void zza_5(java.lang.Object a0) {
    }
    default void zza_6() {
    }
    default void zzc() {
    }
    default void zzd(com.google.android.gms.internal.ads.zzbv a0) {
    }
}

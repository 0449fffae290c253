// Stand-in for an obfuscated internal class of Google Mobile Ads (play-services-ads); only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.ads;

public interface zzgqw {
    default java.lang.Object apply(java.lang.Object a0) {
        return null;
    }
    default java.lang.Object beginTransaction() {
        return null;
    }
    default java.lang.Object create() {
        return null;
    }
    default animation.AnimationBackend createAnimationBackend(animated.AnimatedImageSource a0, android.graphics.Rect a1) {
        return null;
    }
    default java.lang.Object execute() {
        return null;
    }
    default android.content.ClipData getClip2() {
        return null;
    }
    default android.view.ContentInfo getContentInfo() {
        return null;
    }
    default android.os.Bundle getExtras() {
        return null;
    }
    default int getFlags2() {
        return 0;
    }
    default java.lang.Class getInputClass() {
        return null;
    }
    default references.CloseableReference getItem(int a0) {
        return null;
    }
    default android.net.Uri getLinkUri2() {
        return null;
    }
    default int getSource2() {
        return 0;
    }
    default int getStartIndex(java.lang.Object a0) {
        return 0;
    }
    default boolean isEndInclusive(java.lang.Object a0) {
        return false;
    }
    default java.lang.Object onApplyWindowInsets(android.view.View a0, java.lang.Object a1) {
        return null;
    }
    default void onMenuChanged(menu.MenuData a0) {
    }
    default boolean onMenuItemClick(menu.MenuData a0, android.view.MenuItem a1) {
        return false;
    }
    default void onReset() {
    }
    default java.lang.Object toInputStream(byte[] a0) {
        return null;
    }
    default void zza(com.google.android.gms.ads.MediaContent a0) {
    }
    default void zza(com.google.android.gms.internal.ads.zzgqv a0) {
    }
    default void zza(int a0, long a1) {
    }
    default void zza(java.lang.Throwable a0) {
    }
    default void zzb(int a0, long a1, java.lang.String a2) {
    }
    default void zzb(java.lang.Object a0) {
    }
}

/*
 * zzqj subclass built around zziw's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzih extends zzqj implements zzrr {
   private zzih() {
      super((zziw)null);
      throw null;
   }

   public zzih(int i) {
      super(zziw.l());
   }
}

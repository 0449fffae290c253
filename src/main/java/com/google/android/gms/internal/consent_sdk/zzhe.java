/*
 * zzqj subclass built around zzhj's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhe extends zzqj implements zzrr {
   private zzhe() {
      super((zzhj)null);
      throw null;
   }

   public zzhe(int i) {
      super(zzhj.l());
   }
}

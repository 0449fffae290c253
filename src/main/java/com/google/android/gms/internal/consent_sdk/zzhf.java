/*
 * zzqj subclass built around zzhg's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhf extends zzqj implements zzrr {
   private zzhf() {
      super((zzhg)null);
      throw null;
   }

   public zzhf(int i) {
      super(zzhg.l());
   }
}

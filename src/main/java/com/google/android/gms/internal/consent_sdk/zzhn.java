/*
 * zzqj subclass built around zzhx's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhn extends zzqj implements zzrr {
   private zzhn() {
      super((zzhx)null);
      throw null;
   }

   public zzhn(int i) {
      super(zzhx.l());
   }
}

/*
 * zzqj subclass built around zzhp's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzho extends zzqj implements zzrr {
   private zzho() {
      super((zzhp)null);
      throw null;
   }

   public zzho(int i) {
      super(zzhp.l());
   }
}

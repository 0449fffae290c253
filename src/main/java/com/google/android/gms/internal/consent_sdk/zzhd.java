/*
 * zzqj subclass built around zzhl's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhd extends zzqj implements zzrr {
   private zzhd() {
      super((zzhl)null);
      throw null;
   }

   public zzhd(int i) {
      super(zzhl.l());
   }
}

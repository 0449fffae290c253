/*
 * zzqj subclass built around zzic's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhm extends zzqj implements zzrr {
   private zzhm() {
      super((zzic)null);
      throw null;
   }

   public zzhm(int i) {
      super(zzic.l());
   }
}

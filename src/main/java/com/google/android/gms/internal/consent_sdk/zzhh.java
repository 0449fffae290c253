/*
 * zzqj subclass built around zzhi's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhh extends zzqj implements zzrr {
   private zzhh() {
      super((zzhi)null);
      throw null;
   }

   public zzhh(int i) {
      super(zzhi.l());
   }
}

/*
 * zzqj subclass built around zzhw's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhq extends zzqj implements zzrr {
   private zzhq() {
      super((zzhw)null);
      throw null;
   }

   public zzhq(int i) {
      super(zzhw.l());
   }
}

/*
 * zzqj subclass built around zzia's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhy extends zzqj implements zzrr {
   private zzhy() {
      super((zzia)null);
      throw null;
   }

   public zzhy(int i) {
      super(zzia.l());
   }
}

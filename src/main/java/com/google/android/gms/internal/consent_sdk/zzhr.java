/*
 * zzqj subclass built around zzhu's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhr extends zzqj implements zzrr {
   private zzhr() {
      super((zzhu)null);
      throw null;
   }

   public zzhr(int i) {
      super(zzhu.l());
   }
}

/*
 * zzqj subclass built around zzht's shared default instance; its int argument is ignored.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhs extends zzqj implements zzrr {
   private zzhs() {
      super((zzht)null);
      throw null;
   }

   public zzhs(int i) {
      super(zzht.l());
   }
}

/*
 * Builder over zzha: zza calls a() before writing the string into the wrapped zzha and returns
 * itself for chaining.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgz extends zzqj implements zzrr {
   private zzgz() {
      super((zzha)null);
      throw null;
   }

   public final zzgz zza(String s) {
      this.a();
      zzha.m((zzha)this.b, s);
      return this;
   }

   public zzgz(int i) {
      super(zzha.l());
   }
}

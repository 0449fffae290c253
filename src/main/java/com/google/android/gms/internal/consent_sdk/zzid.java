/*
 * Builder for zzif: each setter calls a() first, writes into the wrapped zzif held in b, and
 * returns itself for chaining.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzid extends zzqj implements zzrr {
   private zzid() {
      super((zzif)null);
      throw null;
   }

   public final zzid zza(zzhc value) {
      this.a();
      zzif.m((zzif)this.b, value);
      return this;
   }

   public final zzid zzb(long value) {
      this.a();
      zzif.n((zzif)this.b, value);
      return this;
   }

   public zzid(int i) {
      super(zzif.l());
   }

}

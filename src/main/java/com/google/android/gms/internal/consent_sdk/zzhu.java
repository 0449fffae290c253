/*
 * Message wrapping one zzht plus flag word zzd. The default instance is registered with zzqm at
 * class load, and d(int) returns it, fresh zzhu instances, zzhr builders or a g1_2 over a
 * two-entry array.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhu extends zzqm implements zzrr {
   private static final zzhu zzb = new zzhu();
   private int zzd;
   private zzht zze;

   private zzhu() {
   }

   public static zzhu l() {
      return zzb;
   }

   static {
      zzqm.k(zzhu.class, zzb);
   }

   @Override
   public final Object d(int methodToInvoke) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
        default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", ""};
            zzhu defaultInstance = zzhu.zzb;
            return new g1_2(defaultInstance,
   "", objects);
         case 3:
            return new zzhu();
         case 4:
            return new zzhr(0);
         case 5:
            return zzb;
      }
   }

}

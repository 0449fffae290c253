/*
 * Message holding a zzhj and a long next to flag word zzd. The default instance zzb is registered
 * with zzqm at class load, and d(int) returns it, new zzhl instances or zzhd builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhl extends zzqm implements zzrr {
   private static final zzhl zzb = new zzhl();
   private int zzd;
   private zzhj zze;
   private long zzf;

   private zzhl() {
   }

   public static zzhl l() {
      return zzb;
   }

   static {
      zzqm.k(zzhl.class, zzb);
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
            Object[] objects = new Object[]{"", "", ""};
            zzhl defaultInstance = zzhl.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzhl();
         case 4:
            return new zzhd(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message with flag word zzd and an int zze. Its case-2 array passes k0_2.k to g1_2, and d(int)
 * also returns the registered default, new zzia instances and zzhy builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzia extends zzqm implements zzrr {
   private static final zzia zzb = new zzia();
   private int zzd;
   private int zze;

   private zzia() {
   }

   public static zzia l() {
      return zzb;
   }

   static {
      zzqm.k(zzia.class, zzb);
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
            Object[] objects = new Object[]{"", "", k0_2.k};
            zzia defaultInstance = zzia.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzia();
         case 4:
            return new zzhy(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message with flag word zzd, an int zze and a nested zzhu. Its case-2 array passes k0_2.j to g1_2
 * among its entries, and d(int) also yields the default, new instances and zzhq builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhw extends zzqm implements zzrr {
   private static final zzhw zzb = new zzhw();
   private int zzd;
   private int zze;
   private zzhu zzf;

   private zzhw() {
   }

   public static zzhw l() {
      return zzb;
   }

   static {
      zzqm.k(zzhw.class, zzb);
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
            Object[] objects = new Object[]{"", "", k0_2.j, ""};
            zzhw defaultInstance = zzhw.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzhw();
         case 4:
            return new zzhq(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message holding a zzhp and a zzhw next to flag word zzd. The default instance is registered with
 * zzqm at class load, and d(int) returns it, new zzhx objects or zzhn builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhx extends zzqm implements zzrr {
   private static final zzhx zzb = new zzhx();
   private int zzd;
   private zzhp zzf;
   private zzhw zze;

   private zzhx() {
   }

   public static zzhx l() {
      return zzb;
   }

   static {
      zzqm.k(zzhx.class, zzb);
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
            zzhx defaultInstance = zzhx.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzhx();
         case 4:
            return new zzhn(0);
         case 5:
            return zzb;
      }
   }

}

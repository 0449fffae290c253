/*
 * Message holding a zzia and a zzhx next to flag word zzd. The default instance is registered with
 * zzqm at class load, and d(int) returns it, new zzic objects or zzhm builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzic extends zzqm implements zzrr {
   private static final zzic zzb = new zzic();
   private int zzd;
   private zzia zzf;
   private zzhx zze;

   private zzic() {
   }

   public static zzic l() {
      return zzb;
   }

   static {
      zzqm.k(zzic.class, zzb);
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
            zzic defaultInstance = zzic.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzic();
         case 4:
            return new zzhm(0);
         case 5:
            return zzb;
      }
   }

}

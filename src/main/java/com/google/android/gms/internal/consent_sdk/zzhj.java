/*
 * Message with an int zzd, set to 0 in the constructor, and an untyped zze. Its case-2 array names
 * the zzhi and zzhg classes, and d(int) otherwise serves the default, new instances and zzhe
 * builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhj extends zzqm implements zzrr {
   private static final zzhj zzb = new zzhj();
   private int zzd;
   private Object zze;

   private zzhj() {
      this.zzd = 0;
   }

   public static zzhj l() {
      return zzb;
   }

   static {
      zzqm.k(zzhj.class, zzb);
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
            Object[] objects = new Object[]{"", "", zzhi.class, zzhg.class};
            zzhj defaultInstance = zzhj.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzhj();
         case 4:
            return new zzhe(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message with no fields: one shared default instance registered with zzqm at class load. d(int)
 * returns that default, new instances or zzhf builders, and case 2 gives a g1_2 built from a null
 * array.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhg extends zzqm implements zzrr {
   private static final zzhg zzb = new zzhg();

   private zzhg() {
   }

   public static zzhg l() {
      return zzb;
   }

   static {
      zzqm.k(zzhg.class, zzb);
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
            zzhg defaultInstance = zzhg.zzb;
            return new g1_2(defaultInstance, "", (Object[])null);
         case 3:
            return new zzhg();
         case 4:
            return new zzhf(0);
         case 5:
            return zzb;
      }
   }

}

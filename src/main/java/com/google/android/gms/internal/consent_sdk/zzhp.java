/*
 * Message with no fields whose single default instance is registered with zzqm when loaded. d(int)
 * hands back that default, fresh zzhp objects or zzho builders, and case 2 builds g1_2 from a null
 * array.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhp extends zzqm implements zzrr {
   private static final zzhp zzb = new zzhp();

   private zzhp() {
   }

   public static zzhp l() {
      return zzb;
   }

   static {
      zzqm.k(zzhp.class, zzb);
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
            zzhp defaultInstance = zzhp.zzb;
            return new g1_2(defaultInstance, "", (Object[])null);
         case 3:
            return new zzhp();
         case 4:
            return new zzho(0);
         case 5:
            return zzb;
      }
   }

}

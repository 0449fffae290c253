/*
 * Message with no fields whose default instance is registered with zzqm at class load. d(int)
 * returns the default, new zzhi instances or zzhh builders, and case 2 builds g1_2 from a null
 * array.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhi extends zzqm implements zzrr {
   private static final zzhi zzb = new zzhi();

   private zzhi() {
   }

   public static zzhi l() {
      return zzb;
   }

   static {
      zzqm.k(zzhi.class, zzb);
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
            zzhi defaultInstance = zzhi.zzb;
            return new g1_2(defaultInstance, "", (Object[])null);
         case 3:
            return new zzhi();
         case 4:
            return new zzhh(0);
         case 5:
            return zzb;
      }
   }

}

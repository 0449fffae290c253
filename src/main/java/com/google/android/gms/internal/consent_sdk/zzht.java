/*
 * Message without fields whose one default instance is registered with zzqm at class load. d(int)
 * returns it, new zzht objects or zzhs builders, and case 2 passes a null array to g1_2.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzht extends zzqm implements zzrr {
   private static final zzht zzb = new zzht();

   private zzht() {
   }

   public static zzht l() {
      return zzb;
   }

   static {
      zzqm.k(zzht.class, zzb);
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
            zzht defaultInstance = zzht.zzb;
            return new g1_2(defaultInstance, "", (Object[])null);
         case 3:
            return new zzht();
         case 4:
            return new zzhs(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message with a string, a long and an int field, where each setter records its own presence bit
 * in zzd; the shared default instance zzb is registered with zzqm when the class loads.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgy extends zzqm implements zzrr {
   private static final zzgy zzb = new zzgy();
   private int zzd;
   private String zzf;
   private long zzg;
   private int zze;

   private zzgy() {
      this.zzf = "";
   }

   public static zzgy l() {
      return zzb;
   }

   static {
      zzqm.k(zzgy.class, zzb);
   }

   public static void m(zzgy instance, String value) {
      instance.zzd |= 2;
      instance.zzf = value;
   }

   public static void n(zzgy instance, long value) {
      instance.zzd |= 4;
      instance.zzg = value;
   }

   public static void o(zzgy instance, int value) {
      // Keeps value minus two, so o(x, 5) stores 3, then sets bit 1.
      instance.zze = value - 2;
      instance.zzd |= 1;
   }

   public static zzgx zza() {
      return (zzgx)zzb.f();
   }

   @Override
   public final Object d(int methodToInvoke) {
      // Cases are offset by one: methodToInvoke 4 reaches case 3 and returns a new zzgy, while 2
      // or any value outside 1 to 6 throws NullPointerException.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            zzgy defaultInstance = zzgy.zzb;
            return new g1_2(defaultInstance,
      "",
            (Object[])objects);
         case 3:
            return new zzgy();
         case 4:
            return new zzgx(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message with one string field whose zzd bit 1 marks it set; d(int) supplies the default
 * instance, new copies and zzgz builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzha extends zzqm implements zzrr {
   private static final zzha zzb = new zzha();
   private int zzd;
   private String zze;

   private zzha() {
      this.zze = "";
   }

   public static zzha l() {
      return zzb;
   }

   static {
      zzqm.k(zzha.class, zzb);
   }

   public static void m(zzha instance, String value) {
      // Throws NullPointerException on a null value before the flag or field changes, so a
      // rejected call leaves the instance untouched.
      value.getClass();
      instance.zzd |= 1;
      instance.zze = value;
   }

   /**
    * Starts a builder from the default instance by casting the result of f().
    */
   public static zzgz zza() {
      return (zzgz)zzb.f();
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
            Object[] objects = new Object[]{"", ""};
            zzha defaultInstance = zzha.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzha();
         case 4:
            return new zzgz(0);
         case 5:
            return zzb;
      }
   }

}

/*
 * Message combining a zzgy, a string, a zzha, a zzgw, a zzgt and a list of strings. Each
 * single-value setter sets its own zzd bit (q 1, n 2, r 4, p 8, o 16), while the list has no bit.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhc extends zzqm implements zzrr {
   private static final zzhc zzb = new zzhc();
   private int zzd;
   private String zzf;
   private zzqr zzj;
   private zzgy zze;
   private zzgt zzi;
   private zzha zzg;
   private zzgw zzh;

   private zzhc() {
      this.zzf = "";
      // The list starts as the shared f1_2.e value, so m may replace it before the first add.
      this.zzj = f1_2.e;
   }

   public static zzhc l() {
      return zzb;
   }

   static {
      zzqm.k(zzhc.class, zzb);
   }

   public static void m(zzhc instance, String value) {
      // A null value throws here before the list is touched.
      value.getClass();
      zzqr list = instance.zzj;
      // When zzc() is false the list is swapped for zzd called with twice its size, e.g. size 3
      // gives zzd(6), and the add goes to that replacement.
      if (!list.zzc()) {
         int i = list.size();
         instance.zzj = list.zzd(i + i);
      }

      instance.zzj.add(value);
   }

   public static void n(zzhc instance, String value) {
      instance.zzd |= 2;
      instance.zzf = value;
   }

   public static void o(zzhc instance, zzgt value) {
      instance.zzi = value;
      instance.zzd |= 16;
   }

   public static void p(zzhc instance, zzgw value) {
      value.getClass();
      instance.zzh = value;
      instance.zzd |= 8;
   }

   public static void q(zzhc instance, zzgy value) {
      value.getClass();
      instance.zze = value;
      instance.zzd |= 1;
   }

   public static void r(zzhc instance, zzha value) {
      value.getClass();
      instance.zzg = value;
      instance.zzd |= 4;
   }

   public static zzgu zza() {
      return (zzgu)zzb.f();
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
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            zzhc defaultInstance = zzhc.zzb;
            return new g1_2(defaultInstance, "", objects);
         case 3:
            return new zzhc();
         case 4:
            return new zzgu(0);
         case 5:
            return zzb;
      }
   }
}

/*
 * Message with flag word zzd, a long zzg, an int zzh and an untyped zzf that m fills while setting
 * zze. Its case-2 array lists many message classes, ending with zzhc, and d(int) yields the
 * default, new instances and zzid builders.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzif extends zzqm implements zzrr {
   private static final zzif zzb = new zzif();
   private int zzd;
   private int zze = 0;
   private Object zzf;
   private long zzg;
   private int zzh;

   private zzif() {
   }

   public static zzif l() {
      return zzb;
   }

   static {
      zzqm.k(zzif.class, zzb);
   }

   public static void m(zzif instance, zzhc value) {
      // A null value throws here, before zzf or zze change.
      value.getClass();
      instance.zzf = value;
      // Marks zzf with 38 instead of setting a zzd bit; zze stays 0 until this runs.
      instance.zze = 38;
   }

   public static void n(zzif instance, long value) {
      // Bit 1 of zzd marks zzg as set.
      instance.zzd |= 1;
      instance.zzg = value;
   }

   public static zzid zza() {
      return (zzid)zzb.f();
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
            Object[] objects = new Object[]{"", "", "", zzla.class, "", zzlz.class, zziw.class, zzfa.class, zzkc.class, zzfo.class, zzic.class, zzfh.class, zzgg.class, zzjf.class, zzjo.class, zznp.class, zzlo.class, zzok.class, "", zzoh.class, zzme.class, zzgr.class, zznb.class, zzmx.class, zzfr.class, zzoo.class, zznu.class, zzhc.class};
            zzif defaultInstance = zzif.zzb;
            return new g1_2(defaultInstance,
   "", objects);
         case 3:
            return new zzif();
         case 4:
            return new zzid(0);
         case 5:
            return zzb;
      }
   }

}

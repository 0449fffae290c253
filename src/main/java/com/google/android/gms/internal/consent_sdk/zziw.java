/*
 * Defines a message that nests a zziu and a zziq beside an int, tying two other messages of this
 * group into one.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zziw extends zzqm implements
    zzrr {
  private zziw() {
  }
  public static zziw l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  private zziu zze;
  private zziq zzf;

  private static final zziw zzb;
  static {
    zziw defaultInstance = new zziw();
    zzb = defaultInstance;
    zzqm.k(zziw.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      case 0: return (byte) 1;
      case 2: {
        // Three entries, one for each declared field.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
        };
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            objects);
      }
      // Creates an empty zziw; its nested zziu and zziq fields start as null.
      case 3:  return new zziw();
      case 4: return new zzih(0);
      case 5:  return zzb;
      // Indices 2 and 0, and any value above 6, reach this and throw a NullPointerException.
      default: throw null;
    }
  }

}

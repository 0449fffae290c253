/*
 * Defines a message holding two ints, a nested zzik and a nested zzip; zzii starts from its
 * default instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zziq extends zzqm implements
    zzrr {
  private zziq() {
  }
  public static zziq l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  private int zze;
  private zzik zzf;
  private zzip zzg;

  private static final zziq zzb;
  static {
    zziq defaultInstance = new zziq();
    zzb = defaultInstance;
    zzqm.k(zziq.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      // Index 1 maps here and returns the byte 1.
      case 0: return (byte) 1;
      case 2: {
        // Five entries: the four declared fields plus k0_2.m, placed third.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            k0_2.m,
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
      case 3:  return new zziq();
      // Returns a zzii, which starts from zziq.l() and ignores its argument.
      case 4: return new zzii(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

/*
 * Defines a message holding two ints and a nested zzjx, which in turn nests zzjw; zzjt starts from
 * its default instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjz extends zzqm implements
    zzrr {
  private zzjz() {
  }
  public static zzjz l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  private int zze;
  private zzjx zzf;

  private static final zzjz zzb;
  static {
    zzjz defaultInstance = new zzjz();
    zzb = defaultInstance;
    zzqm.k(zzjz.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      // Reached by d(1), returning the byte 1.
      case 0: return (byte) 1;
      case 2: {
        // Four entries: the three declared fields plus k0_2.x in third position.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            k0_2.x,
            "",
        };
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            objects);
      }
      case 3:  return new zzjz();
      // Returns a zzjt, which ignores its argument and starts from zzjz.l().
      case 4: return new zzjt(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

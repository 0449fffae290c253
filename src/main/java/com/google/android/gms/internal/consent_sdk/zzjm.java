/*
 * Defines a message of five int fields and two booleans; zzjo nests it and zzjh starts from its
 * default instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjm extends zzqm implements
    zzrr {
  private zzjm() {
  }
  public static zzjm l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  private int zze;
  /**
   * Both booleans start false, and the ints start at zero, in each new instance.
   */
  private boolean zzf;
  private boolean zzg;
  private int zzh;
  private int zzi;
  private int zzj;

  private static final zzjm zzb;
  static {
    zzjm defaultInstance = new zzjm();
    zzb = defaultInstance;
    zzqm.k(zzjm.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      case 0: return (byte) 1;
      case 2: {
        // Eleven entries: the seven declared fields plus four k0_2 references, at positions three,
        // seven, nine and eleven.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            k0_2.v,
            "",
            "",
            "",
            k0_2.w,
            "",
            k0_2.u,
            "",
            k0_2.t,
        };
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            objects);
      }
      case 3:  return new zzjm();
      // Returns a zzjh, which ignores its argument and starts from zzjm.l().
      case 4: return new zzjh(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

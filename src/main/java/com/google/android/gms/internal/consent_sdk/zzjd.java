/*
 * Defines a message of seven int fields and two strings; zzjf nests it and zziy starts from its
 * default instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjd extends zzqm implements
    zzrr {
  private zzjd() {
  }
  public static zzjd l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  private int zze;
  private int zzf;
  private int zzg;
  private int zzj;
  private int zzk;
  private int zzl;
  /**
   * Both strings start empty rather than null, so new instances, including the default, hold
   * non-null strings.
   */
  private java.lang.String zzh = "";
  private java.lang.String zzi = "";

  private static final zzjd zzb;
  static {
    zzjd defaultInstance = new zzjd();
    zzb = defaultInstance;
    zzqm.k(zzjd.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      case 0: return (byte) 1;
      case 2: {
        // Thirteen entries: the nine declared fields plus four k0_2 references, at positions
        // three, eight, eleven and thirteen.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            k0_2.q,
            "",
            "",
            "",
            "",
            k0_2.p,
            "",
            "",
            k0_2.r,
            "",
            k0_2.s,
        };
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            objects);
      }
      case 3:  return new zzjd();
      // Returns a zziy, which ignores its argument and starts from zzjd.l().
      case 4: return new zziy(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

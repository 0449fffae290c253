/*
 * Defines a wrapper message holding an int and one nested zzjm; zzjg is the companion type started
 * from its default instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjo extends zzqm implements
    zzrr {
  private zzjo() {
  }
  public static zzjo l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  /**
   * Null in each new instance, including the shared default.
   */
  private zzjm zze;

  private static final zzjo zzb;
  static {
    zzjo defaultInstance = new zzjo();
    zzb = defaultInstance;
    zzqm.k(zzjo.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      case 0: return (byte) 1;
      case 2: {
        // Two entries, matching the two declared fields.
        java.lang.Object[] objects = new java.lang.Object[] {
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
      case 3:  return new zzjo();
      // Returns a zzjg, which ignores its argument and starts from zzjo.l().
      case 4: return new zzjg(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

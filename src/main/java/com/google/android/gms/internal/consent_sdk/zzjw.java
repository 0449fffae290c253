/*
 * Defines a message type with no fields whose single default instance is nested by zzjx.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjw extends zzqm implements
    zzrr {
  private zzjw() {
  }
  public static zzjw l() {
    return zzb;
  }

  private static final zzjw zzb;
  static {
    zzjw defaultInstance = new zzjw();
    zzb = defaultInstance;
    zzqm.k(zzjw.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      // d(1) comes here and returns the byte 1.
      case 0: return (byte) 1;
      case 2: {
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            null);
      }
      case 3:  return new zzjw();
      // Returns a zzjv, which ignores its argument and starts from zzjw.l().
      case 4: return new zzjv(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

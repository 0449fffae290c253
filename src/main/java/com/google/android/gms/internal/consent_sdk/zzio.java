/*
 * Defines a message type with no fields; its single default instance is built and registered once,
 * in the static block.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzio extends zzqm implements
    zzrr {
  private zzio() {
  }
  public static zzio l() {
    return zzb;
  }

  private static final zzio zzb;
  static {
    zzio defaultInstance = new zzio();
    zzb = defaultInstance;
    zzqm.k(zzio.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    // d(4) gives 3 and so a fresh zzio; d(6) gives 5 and the shared zzb.
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      case 0: return (byte) 1;
      case 2: {
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            null);
      }
      case 3:  return new zzio();
      // Returns a zzin, which ignores its argument and starts from zzio.l().
      case 4: return new zzin(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

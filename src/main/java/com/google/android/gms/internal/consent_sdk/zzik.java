/*
 * Defines a message type with no fields, backed by one shared default instance that l() returns.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzik extends zzqm implements
    zzrr {
  private zzik() {
  }
  public static zzik l() {
    return zzb;
  }

  private static final zzik zzb;
  static {
    zzik defaultInstance = new zzik();
    zzb = defaultInstance;
    zzqm.k(zzik.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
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
      case 3:  return new zzik();
      // Returns a zzij, whose constructor ignores its argument and starts from zzik.l().
      case 4: return new zzij(0);
      case 5:  return zzb;
      // d(2) and any index outside 1 and 3 to 6 throw a NullPointerException.
      default: throw null;
    }
  }

}

/*
 * Defines a message type with no fields and one shared default instance, registered by class
 * through zzqm.k.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjs extends zzqm implements
    zzrr {
  private zzjs() {
  }
  public static zzjs l() {
    return zzb;
  }

  private static final zzjs zzb;
  static {
    zzjs defaultInstance = new zzjs();
    zzb = defaultInstance;
    zzqm.k(zzjs.class, defaultInstance);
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
        // Passes null for the object array, as there are no fields to list.
        return new g1_2(
            zzb,
            info,
            null);
      }
      case 3:  return new zzjs();
      // Returns a zzjr, which ignores its argument and starts from zzjs.l().
      case 4: return new zzjr(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

/*
 * Defines a message of three int fields with a shared default instance; zzir is the companion type
 * started from it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zziu extends zzqm implements
    zzrr {
  private zziu() {
  }
  public static zziu l() {
    return zzb;
  }

  // Fields are read and written through the message schema.
  private int zzd;
  private int zze;
  private int zzf;

  private static final zziu zzb;
  static {
    zziu defaultInstance = new zziu();
    zzb = defaultInstance;
    zzqm.k(zziu.class, defaultInstance);
  }

  // Dispatches the message operations by their one-based index.
  @Override
  public final java.lang.Object d(int i) {
    // Shifts to zero-based: d(1) selects case 0, and d(3) selects case 2.
    int internalMethodNumber = i - 1;
    switch (internalMethodNumber) {
      case 0: return (byte) 1;
      case 2: {
        // Five entries: three for the declared fields and two k0_2 references, at positions three
        // and five.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            k0_2.o,
            "",
            k0_2.n,
        };
        java.lang.String info =
            "";
        return new g1_2(
            zzb,
            info,
            objects);
      }
      case 3:  return new zziu();
      // Returns a zzir, which ignores its argument and starts from zziu.l().
      case 4: return new zzir(0);
      case 5:  return zzb;
      default: throw null;
    }
  }

}

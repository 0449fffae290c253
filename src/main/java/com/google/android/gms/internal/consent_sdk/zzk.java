/*
 * Turns four zztk providers into a zzj: each zzb_3 call asks every provider for its value and
 * constructs a new zzj from the four.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzk implements zzth {
  public final zztk a;
  public final zztk b;
  public final zztk c;
  public final zztk d;

  // Resolves the four providers and builds a zzj from their values.
  @Override
  public final Object zzb_3() {
    zzaq context = (zzaq) a.zzb_3();
    // Casts the provider itself to zzx, which throws ClassCastException for any other zztk.
    t1_2 clock = ((zzx) b).zzb_3();
    zzbq store = (zzbq) c.zzb_3();
    zzcr client = (zzcr) d.zzb_3();
    return new zzj(context, clock, store, client);
  }

  public zzk(zztk contextProvider, zztk clockProvider,
          zztk storeProvider, zztk clientProvider) {
    this.a = contextProvider;
    this.b = clockProvider;
    this.c = storeProvider;
    this.d = clientProvider;
  }

  /**
   * Same as the constructor; argument order matters, as the second provider must be a zzx.
   */
  public static zzk zza(zztk contextProvider,
          zztk clockProvider, zztk storeProvider,
          zztk clientProvider) {
    return new zzk(contextProvider, clockProvider, storeProvider, clientProvider);
  }
}

/*
 * zza stores the zzbs module and returns this builder; zzb checks through zztj.zzb that a module
 * was set, then builds an x_2 from the component and the module.
 */
package com.google.android.gms.internal.consent_sdk;

public final class d_2 implements zzay {
  public final c_2 a;
  public zzbs b;

  public d_2(c_2 component) {
    this.a = component;
  }

  @Override
  public final zzaz zzb() {
    zztj.zzb(b, zzbs.class);
    return new androidx.appcompat.widget.x_2(a, b);
  }

  @Override
  public final zzay zza(zzbs module) {
    this.b = module;
    return this;
  }
}

/*
 * Builds a graph of zztk providers from an Application in its constructor, mostly wrapping each
 * with zztg.zza, and exposes three of them through zzb, zzc and zzd, which cast the provided
 * object.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

import com.google.android.gms.internal.ads.zl;

public final class c_2 extends zza {
  public final zzth c;
  public final zztk d;
  public final zztk e;
  public final zztk f;
  public final zztk m;
  public final c_2 b;
  public final zztk g;
  public final zztk h;
  public final zzap j;
  public final zztk i;
  public final zztk l;
  public final zztk k;

  @Override
  public final zzj zzb() {
    return (zzj) m.zzb_3();
  }

  @Override
  public final zzbq zzc() {
    return (zzbq) f.zzb_3();
  }

  @Override
  public final zzcr zzd() {
    return (zzcr) l.zzb_3();
  }

  /**
   * The order is needed because each provider is built from fields assigned above it. b must be
   * this before f uses it through zl, h comes before i, then d and i before j, and k before l. m
   * needs d, e, f, g, j and l, so it comes last. j alone is not wrapped by zztg.zza.
   */
  public c_2(Application application) {
    this.b = this;

    this.c = zzti.zza(application);

    this.d =
        zztg.zza(zzar.zza(c));
    this.e = zztg.zza(b_2.a);
    this.f =
        zztg.zza(zzbr.zza(new zl(b), g_2.a));

    this.g = zztg.zza(zzf.zza(g_2.a));
    this.h = zztg.zza(zzan.zza(c));
    this.i =
        zztg.zza(zzm.zza(c, h));
    this.j = zzap.zzc(c, d,
        i, g_2.a);
    this.k = zztg.zza(zzcp.zza(c));
    this.l =
        zztg.zza(zzcs.zza(e, c, g_2.a, k,
            e_2.a));
    this.m =
        zztg.zza(zzk.zza(d,
            zzx.zzc(c, e,
                f_2.a, g_2.a, d, f,
                zzq.zzc(c, d),
                zzac.zzc(g, j,
                    d, l),
                g, l),
            f, l));
  }
}

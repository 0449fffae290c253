/*
 * Success listener that reports a finished consent info update to its owner as zzb(false).
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzh implements ac.e_2 {
  public final zzj zza;

  public zzh(zzj owner) {
    this.zza = owner;
  }

  @Override
  public final void onConsentInfoUpdateSuccess() {
    zza.zzb(false);
  }
}

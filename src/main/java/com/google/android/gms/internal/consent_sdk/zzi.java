/*
 * Failure listener that, like the success path, reports to its owner with zzb(false) and ignores
 * the error it receives.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzi implements ac.d_2 {
  public final zzj zza;

  public zzi(zzj owner) {
    this.zza = owner;
  }

  @Override
  public final void onConsentInfoUpdateFailure(ac.i_2 error) {
    zza.zzb(false);
  }
}

package com.google.android.gms.internal.consent_sdk;

public final class zzin extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzin() {
    super(null);
    throw null;
  }

  public zzin(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzio.l());
  }

}

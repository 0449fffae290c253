package com.google.android.gms.internal.consent_sdk;

public final class zzii extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzii() {
    super(null);
    throw null;
  }

  public zzii(int i) {
    super(com.google.android.gms.internal.consent_sdk.zziq.l());
  }

}

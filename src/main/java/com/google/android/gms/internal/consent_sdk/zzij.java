package com.google.android.gms.internal.consent_sdk;

public final class zzij extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzij() {
    super(null);
    throw null;
  }

  public zzij(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzik.l());
  }

}

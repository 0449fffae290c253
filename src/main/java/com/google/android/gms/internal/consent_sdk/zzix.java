package com.google.android.gms.internal.consent_sdk;

public final class zzix extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzix() {
    super(null);
    throw null;
  }

  public zzix(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjf.l());
  }

}

package com.google.android.gms.internal.consent_sdk;

public final class zzju extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzju() {
    super(null);
    throw null;
  }

  public zzju(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjx.l());
  }

}

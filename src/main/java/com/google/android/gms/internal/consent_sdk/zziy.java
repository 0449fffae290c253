package com.google.android.gms.internal.consent_sdk;

public final class zziy extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zziy() {
    super(null);
    throw null;
  }

  public zziy(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjd.l());
  }

}

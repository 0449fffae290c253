package com.google.android.gms.internal.consent_sdk;

public final class zzjt extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjt() {
    super(null);
    throw null;
  }

  public zzjt(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjz.l());
  }

}

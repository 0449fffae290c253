package com.google.android.gms.internal.consent_sdk;

public final class zzir extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzir() {
    super(null);
    throw null;
  }

  public zzir(int i) {
    super(com.google.android.gms.internal.consent_sdk.zziu.l());
  }

}

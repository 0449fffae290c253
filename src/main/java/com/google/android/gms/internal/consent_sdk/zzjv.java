package com.google.android.gms.internal.consent_sdk;

public final class zzjv extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjv() {
    super(null);
    throw null;
  }

  public zzjv(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjw.l());
  }

}

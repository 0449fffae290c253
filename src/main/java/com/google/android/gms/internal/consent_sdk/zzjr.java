package com.google.android.gms.internal.consent_sdk;

public final class zzjr extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjr() {
    super(null);
    throw null;
  }

  public zzjr(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjs.l());
  }

}

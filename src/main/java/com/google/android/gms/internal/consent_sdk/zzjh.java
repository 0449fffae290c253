package com.google.android.gms.internal.consent_sdk;

public final class zzjh extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjh() {
    super(null);
    throw null;
  }

  public zzjh(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjm.l());
  }

}

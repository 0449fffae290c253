package com.google.android.gms.internal.consent_sdk;

public final class zzjg extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjg() {
    super(null);
    throw null;
  }

  public zzjg(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzjo.l());
  }

}

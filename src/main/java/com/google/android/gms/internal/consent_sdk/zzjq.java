package com.google.android.gms.internal.consent_sdk;

public final class zzjq extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjq() {
    super(null);
    throw null;
  }

  public zzjq(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzka.l());
  }

}

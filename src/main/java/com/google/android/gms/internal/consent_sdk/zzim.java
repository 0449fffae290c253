package com.google.android.gms.internal.consent_sdk;

public final class zzim extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzim() {
    super(null);
    throw null;
  }

  public zzim(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzip.l());
  }

}

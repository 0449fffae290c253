package com.google.android.gms.internal.consent_sdk;

public final class zzjp extends zzqj implements zzrr {

  // Never called; instances come from the int constructor.
  private zzjp() {
    super(null);
    throw null;
  }

  public zzjp(int i) {
    super(com.google.android.gms.internal.consent_sdk.zzkc.l());
  }

}

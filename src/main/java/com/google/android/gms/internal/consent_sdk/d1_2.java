package com.google.android.gms.internal.consent_sdk;

public abstract class d1_2 {
  /**
   * Always 0; reading it also runs this static block.
   */
  public static final int a;

  static {
    a = 0;
    // Reading the field forces b0_2 to initialize.
    int ignored = b0_2.a;
    new k0_2(0);
  }
}

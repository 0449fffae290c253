/*
 * Immutable holder of an int, a BindingProvider and a zzbs, all set once.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a_2 {
  public final int a;
  public final di.BindingProvider b;
  public final zzbs c;

  public a_2(int schemaVersion, di.BindingProvider provider, zzbs module) {
    this.a = schemaVersion;
    this.b = provider;
    this.c = module;
  }
}

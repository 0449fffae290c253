/*
 * Keeps one volatile, replaceable DefaultScheduler and returns it from zza as a zzb.
 */
package com.google.android.gms.internal.cloudmessaging;

import scheduling.DefaultScheduler;

public final class zza {
  public static volatile DefaultScheduler a = new DefaultScheduler((Object) null);

  public static zzb zza() {
    return a;
  }
}

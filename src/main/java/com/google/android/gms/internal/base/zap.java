/*
 * Holds one volatile, replaceable shared instance and returns it from zaa.
 */
package com.google.android.gms.internal.base;

import com.facebook.share.internal.z_2;

public final class zap {
  public static volatile z_2 a = new z_2(4, 0);

  public static zam zaa() {
    return a;
  }
}

/*
 * Caches one h1_2 schema per class in a concurrent map, building it on first request from the
 * message info that the v0_2 factory gives for that class.
 */
package com.google.android.gms.internal.consent_sdk;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of schema.
 */
public final class e1_2 {
  public static final e1_2 c = new e1_2();


  public final ConcurrentHashMap<Class<?>, h1_2> b = new ConcurrentHashMap<>();
  public final v0_2 a = new v0_2();

  public final h1_2 b(Class<?> clazz) {
    Charset charset = zzqs.a;
    if (clazz == null) {
      throw new NullPointerException("messageType");
    }
    h1_2 schema = (h1_2) b.get(clazz);
    if (schema == null) {
      v0_2 factory = this.a;
      factory.getClass();

      if (!zzqm.class.isAssignableFrom(clazz)) {
        int i = b0_2.a;
      }
      y0_2 messageInfo = factory.a.zzb(clazz);
      g1_2 info = (g1_2) messageInfo;
      // Bit 2 of info.d selects a c1_2 schema; otherwise b1_2.f builds one and receives l0_2.a as
      // extensions only when info.b() is not 2.
      if ((info.d & 2) == 2) {
        int i3 = b0_2.a;
        k0_2 lite = l0_2.a;
        schema = new c1_2(i1_2.a, info.a);
      } else {
        int i4 = b0_2.a;
        int i5 = d1_2.a;
        int i6 = r0_2.a;
        k0_2 extensions = info.b() - 1 != 1 ? l0_2.a : null;
        int i7 = x0_2.a;
        schema = b1_2.f(messageInfo, i1_2.a, extensions);
      }
      // Two threads may both build a schema; putIfAbsent keeps the first one stored, and every
      // caller gets that instance.
      h1_2 previous = (h1_2) b.putIfAbsent(clazz, schema);
      schema = previous != null ? previous : schema;
    }
    return schema;
  }

  public static e1_2 a() {
    return c;
  }
}
